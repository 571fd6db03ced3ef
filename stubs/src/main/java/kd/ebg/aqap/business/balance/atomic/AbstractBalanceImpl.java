// Stand-in for the framework: the base of a balance query service and its helpers.
package kd.ebg.aqap.business.balance.atomic;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.string.StringUtils;

public abstract class AbstractBalanceImpl implements IBankService {
    public abstract String pack(BankBalanceRequest bankBalanceRequest);

    public abstract EBBankBalanceResponse parse(BankBalanceRequest bankBalanceRequest, String respMsg);

    protected void setBankAcnt(BalanceInfo info, List<BankAcnt> accounts, String accNo) {
        for (BankAcnt acnt : accounts) {
            if (acnt.getAccNo().equals(accNo)) {
                info.setBankAcnt(acnt);
            }
        }
    }

    protected void setCurrentBalance(BalanceInfo info, String balance) {
        info.setCurrentBalance(toAmount(balance));
    }

    protected void setAvailableBalance(BalanceInfo info, String balance) {
        info.setAvailableBalance(toAmount(balance));
    }

    protected void setFreezeBalance(BalanceInfo info, String balance) {
        info.setFreezeBalance(toAmount(balance));
    }

    protected void setBankCurrency(BalanceInfo info, String requested, String returned) {
        info.setBankCurrency(StringUtils.isEmpty(returned) ? requested : returned);
    }

    protected void setBalanceDateTime(BalanceInfo info, LocalDateTime dateTime) {
        info.setBalanceDateTime(dateTime);
    }

    private static BigDecimal toAmount(String text) {
        return StringUtils.isEmpty(text) ? null : new BigDecimal(text);
    }
}
