// Stand-in for the framework: keeps the settings and names that a bank plug-in registers.
package kd.ebg.aqap.common.framework.bank.meta.template;

import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
public abstract class FBEMetaDataTemplate {
    private String exchangeProtocol;
    private int timeOut;
    private String charSet;
    private String bankName;
    private String bankVersionID;
    private String bankShortName;
    private String bankVersionName;
    private String description;
    private List<String> keyNames;
    private Builder connection;

    public Builder builder() {
        return new Builder();
    }

    /** The labels of the host and port that the framework connects to; build() keeps them. */
    @Setter
    @Accessors(fluent = true, chain = true)
    public class Builder {
        private MultiLangEnumBridge ipName;
        private MultiLangEnumBridge ipDesc;
        private MultiLangEnumBridge portName;
        private MultiLangEnumBridge portDesc;

        public void build() {
            connection = this;
        }
    }
}
