// Stand-in for the framework: the structured data of a detail, as JSON for matching.
package kd.ebg.aqap.common.framework.match;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jdom2.Element;

public class MatchRule {
    private static final MatchRule INSTANCE = new MatchRule();
    private final ObjectMapper mapper = new ObjectMapper();

    public static MatchRule getInstance() {
        return INSTANCE;
    }

    public String getDetailJsonWithStructuredData(Element element) {
        ObjectNode json = mapper.createObjectNode();
        for (Element child : element.getChildren()) {
            json.put(child.getName(), child.getTextTrim());
        }
        return json.toString();
    }
}
