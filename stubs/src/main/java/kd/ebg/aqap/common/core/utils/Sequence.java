// Stand-in for the framework: a new unique id on each call.
package kd.ebg.aqap.common.core.utils;

import java.util.UUID;

public class Sequence {
    public static String genSequence() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
