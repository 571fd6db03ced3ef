/*
 * Joins the plug-in as the framework does: registers it, sets the request's context, takes its
 * services from getBizImplClasses and the branch from getPropertyConfig; makes the bank's replies.
 */
package kd.ebg.aqap.banks.spdb.hk;

import java.nio.charset.Charset;
import java.util.Base64;

import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;

import org.junit.BeforeClass;

/**
 * The base of the plug-in tests: one shared META, registered once per test class, with helpers
 * that pick services and build reply packets.
 */
public abstract class PluginTest {
    protected static final SpdbHKMetaDataImpl META = new SpdbHKMetaDataImpl();
    protected static final Charset GBK = Charset.forName("GBK");

    /**
     * Runs once before a subclass's tests. pack and the reply decoding depend on the charset and
     * master id set here, and I1333Test expects this master id in the request head.
     */
    @BeforeClass
    public static void register() {
        META.baseConfigInit();
        META.metaDataInit();
        RequestContextUtils.setCharset(META.getCharSet());
        RequestContextUtils.setBankParameterValue(SpdbHKMetaDataImpl.masterId, "2000012345");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T service(String bizCode) throws Exception {
        for (Class<? extends IBankService> type : META.getBizImplClasses()) {
            IBankService service = type.newInstance();
            if (bizCode.equals(service.getBizCode())) {
                return (T) service;
            }
        }
        throw new AssertionError("no service " + bizCode);
    }

    protected static void setBranch(String accNo, String branch) {
        for (PropertyConfigItem item : META.getPropertyConfig().getAllPropertyConfigItems()) {
            if ("SPDB_HK_BRANCH".equals(item.getKey())) {
                item.setCurrentValue(accNo, branch);
            }
        }
    }

    /** A reply packet whose body/signature holds the given body's text. */
    protected static String reply(String code, String msg, String body) {
        String packet = "<?xml version=\"1.0\" encoding=\"GBK\"?><packet><head><returnCode>" + code + "</returnCode><returnMsg>"
                + msg + "</returnMsg></head><body><signature>" + Base64.getEncoder().encodeToString(body.getBytes(GBK))
                + "</signature></body></packet>";
        // The length field counts the packet's GBK bytes plus its own six characters, and %-6d
        // writes it left-aligned and padded with spaces. For example, a 200-byte packet is
        // prefixed with "206   ".
        return String.format("%-6d", packet.getBytes(GBK).length + 6) + packet;
    }
}
