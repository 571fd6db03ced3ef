// Stand-in for the framework: the base of a paged detail query service.
package kd.ebg.aqap.business.detail.atomic;

import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;
import kd.ebg.egf.common.framework.bank.api.IBankService;

import lombok.Getter;
import lombok.Setter;

@Getter
public abstract class AbstractDetailImpl implements IBankService {
    /** The record offset as text; "0" until the first pack. */
    private String currentPage = "0";
    @Setter
    private boolean lastPage;

    public abstract String pack(BankDetailRequest bankDetailRequest);

    public abstract EBBankDetailResponse parse(BankDetailRequest bankDetailRequest, String responseMsg);

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = String.valueOf(currentPage);
    }
}
