// Stand-in for the sibling SPDB plug-in: reads the code and message of a reply packet's head.
package kd.ebg.aqap.banks.spdb.dc.services;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class ParserRsp {
    public static BankResponse parseRsp(String resp) {
        Element head = parsePacket(resp).getChild("head");
        return new BankResponse(head.getChildText("returnCode"), head.getChildText("returnMsg"));
    }

    /** The reply packet's root; what stands before the XML, such as the six-character length field, is skipped. */
    static Element parsePacket(String resp) {
        return JDomUtils.string2Root(resp.substring(resp.indexOf('<')), RequestContextUtils.getCharset());
    }
}
