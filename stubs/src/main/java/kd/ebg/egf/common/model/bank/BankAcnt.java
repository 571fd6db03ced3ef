// Stand-in for the framework: a bank account.
package kd.ebg.egf.common.model.bank;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class BankAcnt {
    private final String accNo;
}
