/*
 * Parses the semicolon-separated result string of the Alipay pay() call into its status, result
 * and memo parts. The constructor splits the string on ";", and getValue cuts each value out of
 * its key={...} wrapper.
 */
package shenzhen.com.cn.company.pay;

import android.text.TextUtils;

/**
 * Result string of the Alipay SDK's pay() call, e.g.
 * "resultStatus={9000};memo={...};result={...}". resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // An empty or null string leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // The resultStatus test must come before the result test, because "resultStatus" also
            // starts with "result" and would otherwise be stored as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    /**
     * Returns the text between key={ and the last } of the part, so "resultStatus={9000}" gives
     * "9000"; returns an empty string when the prefix is missing or no closing brace follows it.
     */
    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
