/*
 * Checks a bank reply: reads the response code from the header, throws a service exception with
 * code and message unless it matches the success code, then returns the validated signed data.
 */
package kd.ebg.aqap.banks.spdb.hk.services.util;

import kd.ebg.aqap.banks.spdb.dc.services.ParserRsp;
import kd.ebg.aqap.banks.spdb.dc.services.Signature;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;

public class CheckUtil {

    public static String check(String resp) {
        // 解析头中返回码 只解析返回码
        BankResponse rsp = ParserRsp.parseRsp(resp);
        // The comparison ignores case, and only this one code passes.
        if (!"AAAAAAA".equalsIgnoreCase(rsp.getResponseCode())) {
            throw EBExceiptionUtil.serviceException(ShowTipUtil
                    .getResponseErrorTips(rsp.getResponseCode(), rsp.getResponseMessage()));
        }

        // Runs only after the code check passes; I1225 parses its result as the XML body.
        return Signature.getInstance().validateSignedData(resp);

    }


}
