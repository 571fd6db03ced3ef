// Stand-in for the sibling SPDB plug-in and its signing service: no signing key exists here, so
// the "signature" is the signed text's bytes in the request charset as Base64.
package kd.ebg.aqap.banks.spdb.dc.services;

import java.nio.charset.Charset;
import java.util.Base64;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

import org.jdom2.Element;

public class Signature {
    private static final Signature INSTANCE = new Signature();

    public static Signature getInstance() {
        return INSTANCE;
    }

    public String sign(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(charset()));
    }

    /** Returns the text signed in the reply's body/signature. */
    public String validateSignedData(String resp) {
        Element body = ParserRsp.parsePacket(resp).getChild("body");
        String signature = body == null ? null : body.getChildTextTrim("signature");
        if (StringUtils.isEmpty(signature)) {
            throw EBExceiptionUtil.serviceException("the reply has no body/signature");
        }
        try {
            return new String(Base64.getDecoder().decode(signature), charset());
        } catch (IllegalArgumentException e) {
            throw EBExceiptionUtil.serviceException("the reply's body/signature is not Base64");
        }
    }

    private static Charset charset() {
        return Charset.forName(RequestContextUtils.getCharset());
    }
}
