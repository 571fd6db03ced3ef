// Stand-in for the framework's length helpers.
package kd.ebg.egf.common.utils.string;

import java.nio.charset.Charset;

public class StringLength {
    public static int getLength4DataWithEncoding(String text, String charset) {
        return text.getBytes(Charset.forName(charset)).length;
    }

    public static String fixedLength(String text, String pad, int length) {
        StringBuilder result = new StringBuilder(text);
        while (result.length() < length) {
            result.append(pad);
        }
        return result.toString();
    }
}
