// Stand-in for the framework's user messages.
package kd.ebg.aqap.business.util;

public class ShowTipUtil {
    public static String getResponseErrorTips(String code, String message) {
        return "bank response code: " + code + ", message: " + message;
    }
}
