/*
 * Declares the per-account settings for this bank. They are the shared additional settings plus
 * one that picks the overseas branch an account belongs to, which the balance request reads for
 * its appointBranch field.
 */
package kd.ebg.aqap.banks.spdb.hk;

import com.google.common.collect.Lists;

import java.util.List;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankBusinessConfig extends BankPropertyConfig {

    @Override
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        // The branch item is added after the items returned by the parent helper, so it is listed
        // last.
        List<PropertyConfigItem> configItems = getBankAddtionalPropertyConfigItems(false, false, false, false);
        configItems.add(SPDB_HK_BRANCH);
        return configItems;
    }

    /**
     * Source values 1, 2 and 3 pair in order with the names Hong Kong, London and Singapore
     * branch, and 1 is the default. isAccNo(true) marks the setting as held per account number,
     * which getBranch looks up by accNo.
     */
    private static final PropertyConfigItem SPDB_HK_BRANCH = PropertyConfigItem.builder().key("SPDB_HK_BRANCH")
            .mlName(new MultiLangEnumBridge("所属海外分行", "BankBusinessConfig_0", "ebg-aqap-banks-spdb-hk"))
            .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("账户所属海外分行,适用于查询业务。", "BankBusinessConfig_1", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("1)香港分行，默认选项。", "BankBusinessConfig_2", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("2)伦敦分行", "BankBusinessConfig_3", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("3)新加坡分行", "BankBusinessConfig_4", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("该字段适用接口1333（appointBranch）、1225（appointBranch）字段值。", "BankBusinessConfig_5", "ebg-aqap-banks-spdb-hk")))
            .mlSourceNames(Lists.newArrayList(new MultiLangEnumBridge("香港分行", "BankBusinessConfig_6", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("伦敦分行", "BankBusinessConfig_7", "ebg-aqap-banks-spdb-hk"), new MultiLangEnumBridge("新加坡分行", "BankBusinessConfig_8", "ebg-aqap-banks-spdb-hk")))
            .sourceValues(Lists.newArrayList("1", "2", "3")).defaultValues(Lists.newArrayList("1")).isAccNo(true).build();

    /**
     * Returns the branch code stored for this account, for example "2" for an account set to the
     * London branch.
     */
    public static String getBranch(String accNo) {
        return SPDB_HK_BRANCH.getCurrentValueWithObjectID(accNo);
    }

    @Override
    public boolean isForeignBank() {
        return true;
    }
}
