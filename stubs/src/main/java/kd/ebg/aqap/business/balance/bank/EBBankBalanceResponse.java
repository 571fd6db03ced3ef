// Stand-in for the framework: the balances that a balance query returns.
package kd.ebg.aqap.business.balance.bank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EBBankBalanceResponse {
    private final List<BalanceInfo> balanceInfos;
}
