/*
 * Builds and reads the bank's transaction-detail query (business code 1225), fetching ten records
 * per round. pack writes the account, start record, page size, date range and branch into an XML
 * body. It signs that body's text and wraps it with the business code. parse checks the reply
 * through CheckUtil, moves the shared record offset forward, decides whether this was the last
 * page, and turns each list entry into a DetailInfo. The offset kept through
 * getCurrentPage/setCurrentPage links the two, so parse must follow the pack of the same round.
 */
package kd.ebg.aqap.banks.spdb.hk.services.detail;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.spdb.dc.services.Signature;
import kd.ebg.aqap.banks.spdb.hk.BankBusinessConfig;
import kd.ebg.aqap.banks.spdb.hk.services.Packer;
import kd.ebg.aqap.banks.spdb.hk.services.util.CheckUtil;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.atomic.IHisDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;
import kd.ebg.aqap.common.framework.match.MatchRule;
import kd.ebg.aqap.common.framework.utils.ParserUtils;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class I1225 extends AbstractDetailImpl implements IDetail, IHisDetail {
    /**
     * Page size sent as queryNumber and also the step parse adds to the offset, so one value
     * drives both.
     */
    public static final Integer queryNumber = 10;//每次查询笔数

    /**
     * 打包即组织上送结构参数
     */
    public String pack(BankDetailRequest rqst) {
        // The current page holds a 1-based record offset, not a page index; "0" means not started
        // and becomes 1 before it is sent as beginNumber.
        String currentPage = getCurrentPage();
        if ("0".equals(currentPage)) {
            setCurrentPage("1");
        }
        //创建body节点
        Element body = new Element("body");

        String acntNum = rqst.getAcnt().getAccNo();
        // Both dates are sent as basic ISO yyyyMMdd strings.
        String beginDate = rqst.getStartDate().format(DateTimeFormatter.BASIC_ISO_DATE);
        String endDate = rqst.getEndDate().format(DateTimeFormatter.BASIC_ISO_DATE);

        JDomUtils.addChild(body, "acctNo", acntNum);
        JDomUtils.addChild(body, "beginNumber", getCurrentPage());
        JDomUtils.addChild(body, "queryNumber", queryNumber.toString());
        JDomUtils.addChild(body, "beginDate", beginDate);
        JDomUtils.addChild(body, "endDate", endDate);
        // The branch is looked up per account number from business configuration.
        JDomUtils.addChild(body, "appointBranch", BankBusinessConfig.getBranch(acntNum));

        // 增加签名
        String srcSign = JDomUtils.root2StringWithoutXMLDeclaration(body, RequestContextUtils.getCharset());
        Signature sign = Signature.getInstance();

        String signedMsg = sign.sign(srcSign);


        // 请求数据打包
        return Packer.packToReqMsg(getBizCode(), signedMsg);
    }


    public EBBankDetailResponse parse(BankDetailRequest bankDetailRequest, String responseMsg) {
        // CheckUtil throws on a failed response code and returns the validated payload, which is
        // parsed here as the body.
        String resp = CheckUtil.check(responseMsg);
        Element body = JDomUtils.string2Root(resp, RequestContextUtils.getCharset());
        List<DetailInfo> detailInfos = new ArrayList<>(16);
        String totalCount = JDomUtils.getChildText(body, "totalNumber");
        // When totalNumber is empty, the count is read from totalCount through a helper that is
        // given a localized field label; Integer.parseInt below rejects non-numeric text.
        if (StringUtils.isEmpty(totalCount)) {
            totalCount = ParserUtils.getUnNullElementTextValue(body, "totalCount",
                    ResManager.loadKDString("交易总笔数","I1225_0", "ebg-aqap-banks-spdb-hk"));
        }
        int total = Integer.parseInt(totalCount);
        int nextPageTag = Integer.parseInt(getCurrentPage());
        // The offset moves forward by the page size, and the last page is reached once the last
        // record covered (next offset minus one) reaches the total; with total 25: 1→11 (10<25),
        // 11→21 (20<25), 21→31 (30≥25, last).
        nextPageTag += queryNumber;
        setCurrentPage(nextPageTag);
        setLastPage(nextPageTag - 1 >= total);

        // The account number is read once from the body and set on every detail.
        String acctNo = body.getChildText("acctNo");
        Element lists = body.getChild("lists");
        List<Element> list = lists.getChildren("list");
        for (Element value : list) {
            DetailInfo detailInfo = new DetailInfo();
            // 币种
            String currency = value.getChildTextTrim("tradeCode");
            //对方账号
            String counterpartyAccountNo = value.getChildTextTrim("counterpartyAccountNo");
            detailInfo.setOppAccNo(counterpartyAccountNo);
            //流水号
            String bankDetailNo = value.getChildTextTrim("backhostGyno");
            // The backhostGyno serial serves as both the bank detail number and the business
            // reference.
            detailInfo.setBankDetailNo(bankDetailNo);
            detailInfo.setBizRefNo(bankDetailNo);
            //对方户名
            String adversaryAccountName = value.getChildTextTrim("adversaryAccountName");
            detailInfo.setOppAccName(adversaryAccountName);
            //摘要
            String remark = value.getChildTextTrim("remarkInfo");
            detailInfo.setExplanation(remark);

            String crDtFlag = value.getChildText("debitFlag");
            String amount = value.getChildText("transAmount");
            String transTime = value.getChildTextTrim("transTime");
            String transDate = value.getChildText("transDate");
            String balance = value.getChildText("balance"); //余额
            // 金额处理
            if ("0".equalsIgnoreCase(crDtFlag)) {// 借记方向
                detailInfo.setCreditAmount(new BigDecimal("0.00"));
                detailInfo.setDebitAmount(new BigDecimal(amount));
            } else if ("1".equalsIgnoreCase(crDtFlag)) {
                detailInfo.setCreditAmount(new BigDecimal(amount));
                detailInfo.setDebitAmount(new BigDecimal("0.00"));
            }
            detailInfo.setAccNo(acctNo);
            detailInfo.setCurrency(currency);
            detailInfo.setTransDate(LocalDate.parse(transDate, DateTimeFormatter.BASIC_ISO_DATE));
            // A missing time defaults to 000000, so the combined 14-digit string parses as
            // midnight of transDate.
            if (StringUtils.isEmpty(transTime)) {
                transTime = "000000";
            }
            detailInfo.setTransTime(LocalDateTime
                    .parse(transDate + transTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            // Balance is set only when the element has text.
            if (StringUtils.isNotEmpty(balance)) {
                detailInfo.setBalance(new BigDecimal(balance));
            }
            // The raw list element is kept as structured JSON for later matching.
            String jsonStr = MatchRule.getInstance().getDetailJsonWithStructuredData(value);
            detailInfo.setJsonMap(jsonStr);  // 明细的结构化json串，供MatchRule解析使用
            // 添加到集合中
            detailInfos.add(detailInfo);
        }
        return new EBBankDetailResponse(detailInfos);
    }


    @Override
    public String getDeveloper() {
        return "";
    }

    /**
     * 交易码
     */
    @Override
    public String getBizCode() {
        return "1225";
    }

    @Override
    public String getBizDesc() {
        return "";
    }


}
