/*
 * Checks the balance service 1333. The packed request must carry a length field matching its byte
 * size, and a head with transCode, signFlag and the master id. Its signed body must hold the
 * account's branch, number and currency, with the default branch when none is set. Parsing the
 * AAAAAAA reply fills BalanceInfo from the body, and the EGG0001 reply must throw with its code
 * and message in the text.
 */
package kd.ebg.aqap.banks.spdb.hk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Lists;

import java.math.BigDecimal;

import kd.ebg.aqap.banks.spdb.dc.services.Signature;
import kd.ebg.aqap.banks.spdb.hk.PluginTest;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;
import org.junit.Test;

public class I1333Test extends PluginTest {

    /**
     * The tested account comes second in the list, after an unrelated one, so taking the list's
     * first account would fail the assertSame below.
     */
    private static BankBalanceRequest request(String accNo) {
        BankAcnt acnt = new BankAcnt(accNo);
        return new BankBalanceRequest(acnt, "HKD", Lists.newArrayList(new BankAcnt("other"), acnt));
    }

    @Test
    public void packsSignedRequestWithLengthField() throws Exception {
        AbstractBalanceImpl service = service("1333");
        // Branch 2 is set for 7001 only; 7002, packed later, has none.
        setBranch("7001", "2");
        String packet = service.pack(request("7001"));

        // The first six characters, trimmed, must equal the whole packet's GBK byte length, length
        // field included.
        assertEquals(packet.getBytes(GBK).length, Integer.parseInt(packet.substring(0, 6).trim()));
        Element head = JDomUtils.string2Root(packet.substring(6), "GBK").getChild("head");
        assertEquals("1333", head.getChildText("transCode"));
        assertEquals("1", head.getChildText("signFlag"));
        assertEquals("2000012345", head.getChildText("masterID"));
        // The signed body is compared as exact text: branch, then account, then currency, with no
        // whitespace.
        assertEquals("<body><appointBranch>2</appointBranch><acctNo>7001</acctNo><currency>HKD</currency></body>",
                Signature.getInstance().validateSignedData(packet));
        // an account with no branch set takes the default, Hong Kong
        assertTrue(Signature.getInstance().validateSignedData(service.pack(request("7002")))
                .startsWith("<body><appointBranch>1</appointBranch>"));
    }

    @Test
    public void parsesBalanceOrThrowsOnFailureCode() throws Exception {
        AbstractBalanceImpl service = service("1333");
        BankBalanceRequest request = request("7001");
        // BigDecimal equality counts scale, so each amount must keep its two decimal places.
        BalanceInfo info = service.parse(request, reply("AAAAAAA", "成功", "<body><acctNo>7001</acctNo><currency>USD</currency>"
                + "<balance>1000.50</balance><freezeBalance>100.00</freezeBalance><canUseBalance>900.50</canUseBalance></body>"))
                .getBalanceInfos().get(0);
        assertSame(request.getAcnt(), info.getBankAcnt());
        assertEquals("USD", info.getBankCurrency());
        assertEquals(new BigDecimal("1000.50"), info.getCurrentBalance());
        assertEquals(new BigDecimal("900.50"), info.getAvailableBalance());
        assertEquals(new BigDecimal("100.00"), info.getFreezeBalance());

        try {
            service.parse(request, reply("EGG0001", "账户不存在", ""));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("EGG0001") && e.getMessage().contains("账户不存在"));
        }
    }
}
