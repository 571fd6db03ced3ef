/*
 * Does the framework's part for the plug-in, over the stand-ins of stubs/: loads SpdbHKMetaDataImpl,
 * prints what it registers, sets the request's context, builds a request with the registered
 * service's pack and hands the bank's reply, read from a file, to parse.
 */
package example;

import com.google.common.collect.Lists;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.banks.spdb.hk.SpdbHKMetaDataImpl;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

/**
 * A command-line driver for the plug-in: main picks the query from args, register loads the
 * plug-in and fills the request context, and balance or detail then packs a request and parses
 * reply files read from disk.
 */
public class Example {

    /**
     * Arguments go by position. Balance takes exactly six: mode, master id, account, currency,
     * branch and reply file. Detail takes at least seven: mode, master id, account, begin, end,
     * branch, then one reply file per page. Any exception, the usage error included, prints only
     * its message and exits with status 1.
     */
    public static void main(String[] args) {
        try {
            if (args.length == 6 && "balance".equals(args[0])) {
                // For balance the branch is args[4]. For detail it is args[5], since begin and end
                // come before it.
                balance(register(args[1], args[2], args[4]), args);
            } else if (args.length >= 7 && "detail".equals(args[0])) {
                detail(register(args[1], args[2], args[5]), args);
            } else {
                throw new IllegalArgumentException("usage: balance MASTERID ACCNO CURRENCY BRANCH REPLYFILE"
                        + " | detail MASTERID ACCNO BEGIN END BRANCH REPLYFILE...");
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    /** Loads the plug-in, prints what it registers and sets the request's context; returns its services by code. */
    static Map<String, IBankService> register(String masterId, String accNo, String branch) throws Exception {
        // Both init calls run before any getter is read, in the same order PluginTest uses.
        SpdbHKMetaDataImpl meta = new SpdbHKMetaDataImpl();
        meta.baseConfigInit();
        meta.metaDataInit();
        System.out.println("version " + meta.getBankVersionID() + ": " + meta.getBankName() + ", charset "
                + meta.getCharSet() + ", " + meta.getExchangeProtocol() + ", timeout " + meta.getTimeOut());
        for (BankLoginConfig login : meta.getBankLoginBanksConfig()) {
            System.out.println("login parameter " + login.getKey());
        }
        for (BankLoginConfig login : meta.getBasicConfigSupplement()) {
            System.out.println("connection parameter " + login.getKey());
        }
        Map<String, IBankService> services = new HashMap<>();
        // Each registered class is built with its no-argument constructor and keyed by its own biz
        // code. Two classes with the same code would leave only the later one in the map.
        for (Class<? extends IBankService> type : meta.getBizImplClasses()) {
            IBankService service = type.newInstance();
            services.put(service.getBizCode(), service);
            System.out.println("service " + service.getBizCode() + " " + type.getName());
        }
        BankPropertyConfig properties = meta.getPropertyConfig();
        for (PropertyConfigItem item : properties.getAllPropertyConfigItems()) {
            System.out.println("property " + item.getKey());
            // setCurrentValue is keyed by the account number, so the branch given here applies to
            // this account alone.
            if ("SPDB_HK_BRANCH".equals(item.getKey())) {
                item.setCurrentValue(accNo, branch);
            }
        }
        System.out.println("foreign bank " + properties.isForeignBank() + ", detail unique rule " + meta.getDetailUniqueRule());

        // The charset must be set before reply() runs, because reply() decodes the files with it.
        // The master id goes into the bank parameters under the plug-in's masterId key, and
        // I1333Test expects that value in the request head.
        RequestContextUtils.setCharset(meta.getCharSet());
        RequestContextUtils.setBankParameterValue(SpdbHKMetaDataImpl.masterId, masterId);
        return services;
    }

    static void balance(Map<String, IBankService> services, String[] args) throws Exception {
        // A code that is not registered gives null here, and the cast lets it through. The first
        // call on it then throws, and main catches that.
        AbstractBalanceImpl service = (AbstractBalanceImpl) services.get("1333");
        BankAcnt acnt = new BankAcnt(args[2]);
        // The queried account is also the request's whole account list.
        BankBalanceRequest request = new BankBalanceRequest(acnt, args[3], Lists.newArrayList(acnt));
        System.out.println("request: " + service.pack(request));
        // The reply file is args[5]. pack has already run, keeping the pack-then-parse order the
        // tests use.
        for (BalanceInfo info : service.parse(request, reply(args[5])).getBalanceInfos()) {
            System.out.println("account " + info.getBankAcnt().getAccNo() + ", currency " + info.getBankCurrency()
                    + ", balance " + info.getCurrentBalance() + ", available " + info.getAvailableBalance()
                    + ", frozen " + info.getFreezeBalance() + ", at " + info.getBalanceDateTime());
        }
    }

    static void detail(Map<String, IBankService> services, String[] args) throws Exception {
        AbstractDetailImpl service = (AbstractDetailImpl) services.get("1225");
        // BASIC_ISO_DATE takes eight digits, yyyyMMdd. Any other form throws
        // DateTimeParseException, which main reports.
        BankDetailRequest request = new BankDetailRequest(new BankAcnt(args[2]),
                LocalDate.parse(args[3], DateTimeFormatter.BASIC_ISO_DATE), LocalDate.parse(args[4], DateTimeFormatter.BASIC_ISO_DATE));
        int count = 0;
        // Each round packs the next request and parses the next reply file, from args[6] on, until
        // the service reports its last page. With args of length 9 and three pages, files 6, 7 and
        // 8 are read. If isLastPage is still false when file reaches args.length, the loop stops
        // with a note instead of indexing past the array.
        for (int file = 6; !service.isLastPage(); file++) {
            if (file == args.length) {
                System.out.println("the reply files ran out before the last page");
                break;
            }
            System.out.println("request: " + service.pack(request));
            List<DetailInfo> details = service.parse(request, reply(args[file])).getDetails();
            for (DetailInfo d : details) {
                System.out.println(d.getAccNo() + " " + d.getTransTime() + " debit " + d.getDebitAmount() + " credit "
                        + d.getCreditAmount() + " balance " + d.getBalance() + " " + d.getCurrency() + " opposite "
                        + d.getOppAccNo() + " " + d.getOppAccName() + " no. " + d.getBankDetailNo() + " "
                        + d.getExplanation() + " " + d.getJsonMap());
            }
            // The count is summed over all pages parsed.
            count += details.size();
        }
        System.out.println(count + " details");
    }

    /** The reply's bytes decoded in the request charset, as they would come over HTTP. */
    static String reply(String file) throws Exception {
        // This depends on register having set the charset. With none set, getCharset gives null
        // and Charset.forName throws IllegalArgumentException.
        return new String(Files.readAllBytes(Paths.get(file)), Charset.forName(RequestContextUtils.getCharset()));
    }
}
