/*
 * Registers the Hong Kong variant of this bank with the framework. It sets the transport settings,
 * the names and version ID, and the login and signing parameters the user fills in. It also
 * registers the balance (1333) and detail (1225) service classes, the per-account property config,
 * and the fields that together identify a transaction detail. The masterIds parameter declared
 * here is read back by Packer for the head of every request.
 */
package kd.ebg.aqap.banks.spdb.hk;

import com.google.common.collect.Lists;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.spdb.hk.services.balance.I1333;
import kd.ebg.aqap.banks.spdb.hk.services.detail.I1225;
import kd.ebg.aqap.common.constant.DetailUniqueTypeEnum;
import kd.ebg.aqap.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.aqap.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class SpdbHKMetaDataImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {

    /**
     * Key under which the enterprise customer number is stored. Packer reads the value by this
     * constant, so changing the key text changes what every request head carries.
     */
    public static final String masterId = "masterIds";

    @Override
    public void baseConfigInit() {

        setExchangeProtocol("HTTP");
        setTimeOut(3);
        setCharSet("GBK");

        // The connection labels describe the host that runs NCSafeClient and its HTTP port. The
        // label texts reuse resource keys from the spdb-dc bundle.
        builder().ipName(new MultiLangEnumBridge("部署NCSafeClient的服务器的IP地址", "SpdbDcMetaDataImpl_0", "ebg-aqap-banks-spdb-dc")).ipDesc(new MultiLangEnumBridge("部署NCSafeClient的服务器的IP地址", "SpdbDcMetaDataImpl_0", "ebg-aqap-banks-spdb-dc")).portName(new MultiLangEnumBridge("HTTP服务端口号", "SpdbDcMetaDataImpl_1", "ebg-aqap-banks-spdb-dc")).portDesc(new MultiLangEnumBridge("安全HTTP服务端口号,通常是5775", "SpdbDcMetaDataImpl_2", "ebg-aqap-banks-spdb-dc")).build();
    }

    @Override
    public void metaDataInit() {
        setBankName(ResManager.loadKDString("浦发银行（中国香港）", "SpdbHKMetaDataImpl_0", "ebg-aqap-banks-spdb-hk"));
        setBankVersionID("SPDB_HK");
        setBankShortName("SPDB");
        setBankVersionName(ResManager.loadKDString("浦发银行（中国香港）直联版", "SpdbHKMetaDataImpl_1", "ebg-aqap-banks-spdb-hk"));
        setDescription(ResManager.loadKDString("浦发银行（中国香港）", "SpdbHKMetaDataImpl_0", "ebg-aqap-banks-spdb-hk"));
        // No key names are declared, so an empty list is set rather than null.
        setKeyNames(Lists.newArrayList());
    }

    @Override
    public List<BankLoginConfig> getBankLoginBanksConfig() {
        // Offers one text input for the enterprise customer number supplied by the bank, with an
        // empty default.
        return Lists.newArrayList(BankLoginConfigUtil.getMlBankLoginConfig(masterId, new MultiLangEnumBridge("企业客户号", "SpdbDcMetaDataImpl_9", "ebg-aqap-banks-spdb-dc"), new MultiLangEnumBridge("银行提供", "SpdbDcMetaDataImpl_10", "ebg-aqap-banks-spdb-dc"), "", false, false).set2InputType("text"));

    }

    @Override
    public List<BankLoginConfig> getBasicConfigSupplement() {
        // Adds the signing service port, checked as an integer port with a default of 4437, and a
        // read-only signing protocol fixed to HTTP.
        return Lists.newArrayList(
                BankLoginConfigUtil.getMlBankLoginConfig("signPort", new MultiLangEnumBridge("签名服务端口号", "SpdbDcMetaDataImpl_6", "ebg-aqap-banks-spdb-dc"), new MultiLangEnumBridge("BiSafe启动的NC签名服务的监听端口，通常是4437。", "SpdbDcMetaDataImpl_7", "ebg-aqap-banks-spdb-dc"), "4437", false, false).set2IntegerPort(),
                BankLoginConfigUtil.getMlBankLoginConfig("signProtocol", new MultiLangEnumBridge("签名协议", "SpdbDcMetaDataImpl_8", "ebg-aqap-banks-spdb-dc"), "HTTP").set2ReadOnly()
        );
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // Only these two service classes are registered for this bank version.
        return Lists.newArrayList(I1333.class, I1225.class);
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        return new BankBusinessConfig();
    }

    @Override
    public Map<String, String> getDetailUniqueRule() {
        // LinkedHashMap keeps the fields in the order listed. A detail is keyed by account, date,
        // amount, backhostGyno and pdusId, with the amount compared as a BigDecimal and the rest
        // as strings.
        Map<String, String> result = new LinkedHashMap<>(16);
        result.put("accNo", DetailUniqueTypeEnum.STRING.getType());
        result.put("transDate", DetailUniqueTypeEnum.STRING.getType());
        result.put("transAmount", DetailUniqueTypeEnum.BIGDECIMAL.getType());
        result.put("backhostGyno", DetailUniqueTypeEnum.STRING.getType());
        result.put("pdusId", DetailUniqueTypeEnum.STRING.getType());
        return result;
    }

}
