/*
 * Queries one account's balance. pack puts the configured branch, account number and currency into
 * a body, signs its serialized text and passes the result to Packer under code 1333. parse runs
 * the reply through CheckUtil, reads the balances from the returned body and fills a single
 * BalanceInfo.
 */
package kd.ebg.aqap.banks.spdb.hk.services.balance;

import com.google.common.collect.Lists;

import java.time.LocalDateTime;

import kd.ebg.aqap.banks.spdb.dc.services.Signature;
import kd.ebg.aqap.banks.spdb.hk.BankBusinessConfig;
import kd.ebg.aqap.banks.spdb.hk.services.Packer;
import kd.ebg.aqap.banks.spdb.hk.services.util.CheckUtil;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class I1333 extends AbstractBalanceImpl implements IBalance {
    @Override
    public String pack(BankBalanceRequest bankBalanceRequest) {
        Element body = new Element("body");
        BankAcnt acnt = bankBalanceRequest.getAcnt();
        // The branch comes from the per-account setting in BankBusinessConfig, so each account can
        // name a different overseas branch.
        JDomUtils.addChild(body, "appointBranch", BankBusinessConfig.getBranch(acnt.getAccNo()));
        JDomUtils.addChild(body, "acctNo", acnt.getAccNo());
        JDomUtils.addChild(body, "currency", bankBalanceRequest.getBankCurrency());
        // The signature is computed over exactly this string, so the order and content of the
        // three fields above decide what gets signed. Only signedMsg is handed on to Packer.
        String srcSign = JDomUtils.root2StringWithoutXMLDeclaration(body, RequestContextUtils.getCharset());
        Signature sign = Signature.getInstance();
        String signedMsg = sign.sign(srcSign);
        return Packer.packToReqMsg(getBizCode(), signedMsg);
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest bankBalanceRequest, String respMsg) {
        String resp = CheckUtil.check(respMsg);
        // The text returned by CheckUtil is parsed as a root whose direct children are the balance
        // fields.
        Element body = JDomUtils.string2Root(resp, RequestContextUtils.getCharset());
        String acctNo = body.getChildTextTrim("acctNo");
        String currency = body.getChildTextTrim("currency");
        String balStr = body.getChildTextTrim("balance");
        String freezeBalance = body.getChildTextTrim("freezeBalance");
        String canUseBalance = body.getChildTextTrim("canUseBalance");
        BalanceInfo balance = new BalanceInfo();
        // The account is matched using the acctNo returned in the reply, together with the
        // request's account list.
        setBankAcnt(balance, bankBalanceRequest.getBankAcntList(), acctNo);
        setCurrentBalance(balance, balStr);
        setAvailableBalance(balance, canUseBalance);
        setFreezeBalance(balance, freezeBalance);
        setBankCurrency(balance, bankBalanceRequest.getBankCurrency(), currency);
        // The balance time is the local time at parsing, since no time is read from the reply.
        setBalanceDateTime(balance, LocalDateTime.now());
        return new EBBankBalanceResponse(Lists.newArrayList(balance));
    }

    @Override
    public String getDeveloper() {
        return "";
    }

    @Override
    public String getBizCode() {
        return "1333";
    }

    @Override
    public String getBizDesc() {
        return "";
    }
}
