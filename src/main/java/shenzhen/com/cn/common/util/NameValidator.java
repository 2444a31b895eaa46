package shenzhen.com.cn.common.util;

import java.util.regex.Pattern;

/**
 * Input checks: a person's name (Chinese characters or letters, may hold "·" or a space)
 * and a mainland mobile number.
 */
public class NameValidator {
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z·• ]{0,18}[\\u4e00-\\u9fa5A-Za-z]$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
