// Stand-in for the framework: the code and message of a bank's reply.
package kd.ebg.egf.common.framework.bank.info;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class BankResponse {
    private final String responseCode;
    private final String responseMessage;
}
