// Stand-in for the framework: a built-in text with its resource key and bundle.
package kd.ebg.egf.common.framework.lang;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class MultiLangEnumBridge {
    @Getter
    private final String text;
    private final String key;
    private final String bundle;
}
