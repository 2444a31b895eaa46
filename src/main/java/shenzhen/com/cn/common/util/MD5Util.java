/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, using the given charset, or
 * the platform default when it is null or empty. Each digest byte becomes two hex digits via
 * `byteToHexString`.
 */
package shenzhen.com.cn.common.util;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * @param origin
     *            原始字符串
     * @param charsetname
     *            编码类型
     * @return 加密后字符串
     */
    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            // If digesting fails after this copy, for example with an unknown charset name, the
            // catch leaves this unhashed text as the result.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charsetname == null || "".equals(charsetname))
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes(charsetname)));
        } catch (Exception exception) {

        }
        return resultString;
    }

    private static String byteArrayToHexString(byte b[]) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; ++i)
            resultSb.append(byteToHexString(b[i]));

        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed, so 256 is added to map −128..−1 onto 128..255 before splitting
        // into two digits.
        int n = b;
        if (n < 0)
            n += 256;
        // High and low nibble: byte 26 gives d1 = 1 and d2 = 10, so "1a"; byte −1 becomes 255 and
        // gives "ff".
        int d1 = n / 16;
        int d2 = n % 16;
        return (new StringBuilder()).append(hexDigits[d1]).append(
                hexDigits[d2]).toString();
    }

    /**
     * Maps values 0–15 to their lowercase hex characters.
     */
    private static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
}
