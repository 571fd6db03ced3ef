// Stand-in for the framework: one account's balance as read from the bank.
package kd.ebg.aqap.business.balance.bank;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import kd.ebg.egf.common.model.bank.BankAcnt;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BalanceInfo {
    private BankAcnt bankAcnt;
    private BigDecimal currentBalance;
    private BigDecimal availableBalance;
    private BigDecimal freezeBalance;
    private String bankCurrency;
    private LocalDateTime balanceDateTime;
}
