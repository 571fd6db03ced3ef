// Stand-in for the framework: no resource bundles ship, so the built-in text is returned.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String bundle) {
        return text;
    }
}
