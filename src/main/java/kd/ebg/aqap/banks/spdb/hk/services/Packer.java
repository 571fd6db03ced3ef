/*
 * Wraps an already signed body into the bank's request packet. The head names the transaction and
 * sign flag, the enterprise customer number, a packet ID taken from Sequence on each call, and a
 * timestamp. The body carries only the signature, and the packet is prefixed with a fixed
 * six-character length field.
 */
package kd.ebg.aqap.banks.spdb.hk.services;

import java.util.Date;

import kd.ebg.aqap.banks.spdb.hk.SpdbHKMetaDataImpl;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.datetime.DateUtil;
import kd.ebg.egf.common.utils.string.StringLength;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class Packer {
    public static String packToReqMsg(String txCode, String signature) {
        Element packet = new Element("packet");
        Element head = JDomUtils.addChild(packet, "head");
        JDomUtils.addChild(head, "transCode", txCode);
        JDomUtils.addChild(head, "signFlag", "1");
        JDomUtils.addChild(head, "masterID", RequestContextUtils.getBankParameterValue(SpdbHKMetaDataImpl.masterId));
        JDomUtils.addChild(head, "packetID", Sequence.genSequence());
        JDomUtils.addChild(head, "timeStamp", DateUtil.formatDate4Persion(new Date()));
        Element body = JDomUtils.addChild(packet, "body");
        JDomUtils.addChild(body, "signature", signature);
        String msg = JDomUtils.root2StringNoIndentLineNoSeparator(packet, RequestContextUtils.getCharset());
        String encoding = RequestContextUtils.getCharset();
        // 6-character length header; the total length includes the header itself
        String length = "" + (StringLength.getLength4DataWithEncoding(msg, encoding) + 6);
        StringBuilder buffer = new StringBuilder();
        buffer.append(StringLength.fixedLength(length, " ", 6));
        buffer.append(msg);
        return buffer.toString();
    }
}
