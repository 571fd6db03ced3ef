// Stand-in for the framework's reply helpers.
package kd.ebg.aqap.common.framework.utils;

import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

import org.jdom2.Element;

public class ParserUtils {
    public static String getUnNullElementTextValue(Element element, String name, String label) {
        String text = element.getChildText(name);
        if (StringUtils.isEmpty(text)) {
            throw EBExceiptionUtil.serviceException(label + " (" + name + ") is missing in the bank's reply");
        }
        return text;
    }
}
