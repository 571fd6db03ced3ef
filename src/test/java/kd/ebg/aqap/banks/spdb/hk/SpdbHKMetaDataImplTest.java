/*
 * Checks, in one test run after PluginTest's setup, what the plug-in registers: its version id and
 * charset, the two service classes, the login and connection parameter keys, the branch setting as
 * the last property item, the foreign-bank flag, and the detail unique rule with each field's
 * comparison type.
 */
package kd.ebg.aqap.banks.spdb.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kd.ebg.aqap.banks.spdb.hk.services.balance.I1333;
import kd.ebg.aqap.banks.spdb.hk.services.detail.I1225;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;

import org.junit.Test;

public class SpdbHKMetaDataImplTest extends PluginTest {

    @Test
    public void registersTheHongKongVersion() {
        assertEquals("SPDB_HK", META.getBankVersionID());
        assertEquals("GBK", META.getCharSet());
        // This is list equality, so the order is fixed too: I1333 (balance) before I1225 (detail).
        assertEquals(Arrays.asList(I1333.class, I1225.class), META.getBizImplClasses());
        assertEquals(1, META.getBankLoginBanksConfig().size());
        assertEquals("masterIds", META.getBankLoginBanksConfig().get(0).getKey());
        assertEquals("signPort", META.getBasicConfigSupplement().get(0).getKey());
        assertEquals("signProtocol", META.getBasicConfigSupplement().get(1).getKey());
        List<PropertyConfigItem> items = META.getPropertyConfig().getAllPropertyConfigItems();
        assertEquals("SPDB_HK_BRANCH", items.get(items.size() - 1).getKey());
        assertTrue(META.getPropertyConfig().isForeignBank());
        // The expected text fixes both the five fields and the order in which the rule's map
        // prints them.
        assertEquals("{accNo=String, transDate=String, transAmount=BigDecimal, backhostGyno=String, pdusId=String}",
                META.getDetailUniqueRule().toString());
    }
}
