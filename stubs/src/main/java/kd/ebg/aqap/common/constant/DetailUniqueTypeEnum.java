// Stand-in for the framework: how a field of the detail unique rule is compared.
package kd.ebg.aqap.common.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum DetailUniqueTypeEnum {
    STRING("String"), BIGDECIMAL("BigDecimal");

    private final String type;
}
