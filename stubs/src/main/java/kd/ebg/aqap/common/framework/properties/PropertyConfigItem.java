// Stand-in for the framework: one setting, with the values that the framework sets per account.
package kd.ebg.aqap.common.framework.properties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

import lombok.Builder;
import lombok.Getter;

@Builder
public class PropertyConfigItem {
    @Getter
    private String key;
    private MultiLangEnumBridge mlName;
    private List<MultiLangEnumBridge> mlDesc;
    private List<MultiLangEnumBridge> mlSourceNames;
    private List<String> sourceValues;
    private List<String> defaultValues;
    private boolean isAccNo;
    private final Map<String, String> currentValues = new HashMap<>();

    /** Sets this item's value for one object, such as an account number. */
    public void setCurrentValue(String objectId, String value) {
        currentValues.put(objectId, value);
    }

    public String getCurrentValueWithObjectID(String objectId) {
        return currentValues.getOrDefault(objectId, defaultValues.get(0));
    }
}
