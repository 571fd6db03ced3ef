/*
 * Drives the detail service 1225 through pack and parse with made-up replies. One test checks the
 * beginNumber of each signed request and the round after which isLastPage turns true. Another
 * checks how debitFlag, transDate with transTime, and an empty balance become DetailInfo amounts
 * and times. The last checks that totalCount is read when totalNumber is empty, and that a reply
 * with neither fails.
 */
package kd.ebg.aqap.banks.spdb.hk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kd.ebg.aqap.banks.spdb.dc.services.Signature;
import kd.ebg.aqap.banks.spdb.hk.PluginTest;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.junit.Test;

public class I1225Test extends PluginTest {
    /**
     * All pack calls in a test share this request; only the service instance carries paging state.
     */
    private final BankDetailRequest request = new BankDetailRequest(new BankAcnt("7001"), LocalDate.of(2026, 12, 1),
            LocalDate.of(2026, 12, 15));

    /**
     * Wraps a detail body for account 7001. total and lists are raw XML spliced in, so a test can
     * leave either one empty or out.
     */
    private static String body(String total, String lists) {
        return reply("AAAAAAA", "成功", "<body><acctNo>7001</acctNo>" + total + "<lists>" + lists + "</lists></body>");
    }

    @Test
    public void pagesUntilTheLastRecord() throws Exception {
        AbstractDetailImpl service = service("1225");
        // With totalNumber 25, three rounds run, packing beginNumber 1, 11 and 21. isLastPage
        // becomes true only after the third parse.
        for (String beginNumber : new String[] {"1", "11", "21"}) {
            assertFalse(service.isLastPage());
            String signed = Signature.getInstance().validateSignedData(service.pack(request));
            assertEquals(beginNumber, JDomUtils.string2Root(signed, "GBK").getChildText("beginNumber"));
            service.parse(request, body("<totalNumber>25</totalNumber>", ""));
        }
        assertTrue(service.isLastPage());
    }

    @Test
    public void readsDirectionTimeAndBalance() throws Exception {
        AbstractDetailImpl service = service("1225");
        // pack runs first even though its output is unused, keeping each round's pack-then-parse
        // order.
        service.pack(request);
        List<DetailInfo> details = service.parse(request, body("<totalNumber>2</totalNumber>",
                "<list><debitFlag>0</debitFlag><transAmount>12.30</transAmount><transDate>20261202</transDate>"
                        + "<balance></balance></list>"
                        + "<list><debitFlag>1</debitFlag><transAmount>45.60</transAmount><transDate>20261203</transDate>"
                        + "<transTime>153000</transTime><balance>99.00</balance></list>")).getDetails();
        // debitFlag 0 puts the amount on the debit side and 1 on the credit side, with the other
        // side 0.00. A missing transTime gives midnight of transDate, and an empty balance gives
        // null.
        DetailInfo debit = details.get(0);
        assertEquals(new BigDecimal("12.30"), debit.getDebitAmount());
        assertEquals(new BigDecimal("0.00"), debit.getCreditAmount());
        assertEquals(LocalDateTime.of(2026, 12, 2, 0, 0), debit.getTransTime());
        assertNull(debit.getBalance());
        DetailInfo credit = details.get(1);
        assertEquals(new BigDecimal("0.00"), credit.getDebitAmount());
        assertEquals(new BigDecimal("45.60"), credit.getCreditAmount());
        assertEquals(LocalDateTime.of(2026, 12, 3, 15, 30), credit.getTransTime());
        assertEquals(new BigDecimal("99.00"), credit.getBalance());
    }

    @Test
    public void readsTotalCountWhenTotalNumberIsEmpty() throws Exception {
        AbstractDetailImpl service = service("1225");
        service.pack(request);
        // totalNumber is present but empty, so the total of 11 must come from totalCount.
        service.parse(request, body("<totalNumber></totalNumber><totalCount>11</totalCount>", ""));
        // ten of eleven records read: one more page
        assertFalse(service.isLastPage());

        // The second round's reply has neither total field, so parse must fail with a message
        // holding the label checked below.
        service.pack(request);
        try {
            service.parse(request, body("", ""));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("交易总笔数"));
        }
    }
}
