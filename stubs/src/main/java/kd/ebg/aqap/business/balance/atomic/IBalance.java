// Stand-in for the framework: marks a balance query service.
package kd.ebg.aqap.business.balance.atomic;

import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IBalance extends IBankService {
}
