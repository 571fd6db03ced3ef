// Stand-in for the framework: a balance query for one account and currency.
package kd.ebg.aqap.business.balance.bank;

import java.util.List;

import kd.ebg.egf.common.model.bank.BankAcnt;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class BankBalanceRequest {
    private final BankAcnt acnt;
    private final String bankCurrency;
    private final List<BankAcnt> bankAcntList;
}
