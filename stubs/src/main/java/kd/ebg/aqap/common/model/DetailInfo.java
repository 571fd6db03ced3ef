// Stand-in for the framework: one transaction detail as read from the bank.
package kd.ebg.aqap.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DetailInfo {
    private String accNo;
    private LocalDate transDate;
    private LocalDateTime transTime;
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;
    private BigDecimal balance;
    private String currency;
    private String oppAccNo;
    private String oppAccName;
    private String bankDetailNo;
    private String bizRefNo;
    private String explanation;
    private String jsonMap;
}
