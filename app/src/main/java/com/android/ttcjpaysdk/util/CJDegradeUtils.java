/*
 * Opens H5 fallback pages for the cash desk, card list, balance withdraw, balance recharge and
 * offline cash desk through the registered ICJPayH5Service. It also answers whether each scene
 * should be degraded to H5. The is*Degraded checks and the card-list, withdraw and recharge
 * openers read a DegradeResultBean from CJPayDegradeUtil for a scene key. The openers put the
 * result's app and merchant ids into a URL built on the byte-pay or H5 host. Several openers then
 * log a downgrade event through sendDegradeEvent. The class keeps no state beyond its single
 * instance.
 */
package com.android.ttcjpaysdk.util;

import android.content.Context;
import android.util.Base64;

import com.android.ttcjpaysdk.base.CJPayCallBackCenter;
import com.android.ttcjpaysdk.base.CJPayHostInfo;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayH5Service;
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;
import com.android.ttcjpaysdk.base.settings.bean.DegradeResultBean;
import com.android.ttcjpaysdk.base.settings.utils.CJPayDegradeUtil;
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils;

import java.util.Map;

import org.json.JSONObject;

public class CJDegradeUtils {
    /**
     * Created eagerly and never replaced, so every caller shares this one stateless instance.
     */
    private static CJDegradeUtils instance = new CJDegradeUtils();

    private CJDegradeUtils() {
    }

    public static CJDegradeUtils getInstance() {
        return instance;
    }

    public void openCashDeskByte(CJPayHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }

        Context context = hostInfo.getContext();
        Map<String, String> orderRequestParams = hostInfo.getRequestParams();
        Map<String, String> riskMap = hostInfo.getRiskInfoParams();
        String merchantId = hostInfo.merchantId;
        String appId = hostInfo.appId;

        // Without order parameters no cash desk is opened and no event is sent; a missing risk map
        // only leaves the risk info null.
        if (orderRequestParams == null) {
            return;
        }
        JSONObject jsonOrderParam = new JSONObject(orderRequestParams);
        JSONObject jsonRiskParam = null;
        if (riskMap != null) {
            try {
                jsonRiskParam = new JSONObject(riskMap);
            } catch (Exception e) {

            }
        }

        // Order and risk data travel as JSON objects in the builder rather than in the URL, which
        // is the byte-pay host plus a fixed path.
        H5ParamBuilder h5ParamBuilder = new H5ParamBuilder()
                .setContext(context)
                .setUrl(CJPayParamsUtils.getBytePayHostUrl() + "/cashdesk/bytepay")
                .setOrderInfo(jsonOrderParam)
                .setRiskInfo(jsonRiskParam)
                .setScreenType(0)
                .setCashDeskScene("0")
                .setHostInfo(CJPayHostInfo.toJson(hostInfo));

        ICJPayH5Service iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (iService != null) {
            iService.startH5CashDesk(h5ParamBuilder);
        }

        // The downgrade event is sent even when no H5 service is registered and nothing was
        // opened.
        sendDegradeEvent("wallet_cashier_downgrade_h5",merchantId,appId);
    }

    public void openCardList(CJPayHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }
        // The app and merchant ids in the URL come from the degrade result for the card-list key,
        // not directly from hostInfo.
        DegradeResultBean result = CJPayDegradeUtil.INSTANCE.getDegradeResult(hostInfo.merchantId, hostInfo.appId, CJPayDegradeUtil.INSTANCE.getCardListUseH5Key());
        StringBuilder url = new StringBuilder(CJPayParamsUtils.getBytePayHostUrl());
        url.append("/usercenter/cards?app_id=").append(result.appId)
                .append("&merchant_id=").append(result.merchantId)
                .append("&tp_aid=").append(CJPayHostInfo.aid);
        ICJPayH5Service iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (iService != null) {
            iService.startH5(
                    new H5ParamBuilder()
                            .setContext(hostInfo.getContext())
                            .setUrl(url.toString())
                            .setHostInfo(CJPayHostInfo.toJson(hostInfo)));
        }
    }

    public void openWithdraw(CJPayHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }
        DegradeResultBean result = CJPayDegradeUtil.INSTANCE.getDegradeResult(hostInfo.merchantId, hostInfo.appId, CJPayDegradeUtil.INSTANCE.getBalanceWithdrawUseH5Key());
        StringBuilder url = new StringBuilder(CJPayParamsUtils.getH5HostUrl());
        url.append("/cashdesk_withdraw?risk_info=");
        try {
            Map<String, String> riskInfoMap = hostInfo.getRiskInfoParams();
            // Writes business_id into the map returned by hostInfo before encoding. Its JSON is
            // then Base64-encoded without line breaks, so it stays a single query value.
            riskInfoMap.put("business_id", "25");
            url.append(Base64.encodeToString(new JSONObject(riskInfoMap).toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            url.append("");
        }
        url.append("&payment_type=balancewithdraw")
                .append("&app_id=").append(result.appId)
                .append("&product_code=withdraw")
                .append("&merchant_id=").append(result.merchantId)
                .append("&is_downgrade=")
                .append("true");

        ICJPayH5Service iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (iService != null) {
            iService.startH5(
                    new H5ParamBuilder()
                            .setContext(hostInfo.getContext())
                            .setUrl(url.toString())
                            .setHostInfo(CJPayHostInfo.toJson(hostInfo)));
        }
        sendDegradeEvent("wallet_tixian_downgrade_h5",hostInfo.merchantId,hostInfo.appId);
    }

    public void openBalanceRecharge(CJPayHostInfo hostInfo) {
        if (hostInfo == null) {
            return;
        }
        DegradeResultBean result = CJPayDegradeUtil.INSTANCE.getDegradeResult(hostInfo.merchantId, hostInfo.appId, CJPayDegradeUtil.INSTANCE.getBalanceRechargeUseH5Key());
        StringBuilder url = new StringBuilder(CJPayParamsUtils.getH5HostUrl());
        url.append("/cashdesk/balance_recharge?risk_info=");
        try {
            Map<String, String> riskInfoMap = hostInfo.getRiskInfoParams();
            // Encoded the same way as for withdraw, but tagged with business id 31 instead of 25.
            riskInfoMap.put("business_id", "31");
            url.append(Base64.encodeToString(new JSONObject(riskInfoMap).toString().getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            url.append("");
        }
        url.append("&app_id=").append(result.appId)
                .append("&tag=cash_recharge")
                .append("&merchant_id=").append(result.merchantId)
                .append("&is_downgrade=")
                .append("true");

        ICJPayH5Service iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (iService != null) {
            iService.startH5(
                    new H5ParamBuilder()
                            .setContext(hostInfo.getContext())
                            .setUrl(url.toString())
                            .setHostInfo(CJPayHostInfo.toJson(hostInfo)));
        }
        sendDegradeEvent("wallet_change_cashie_downgrade_h5",hostInfo.merchantId,hostInfo.appId);
    }

    /**
     * Each check returns isNeedDegrade from CJPayDegradeUtil's result for its scene key, passing
     * merchantId and appId straight through.
     */
    public boolean isCashDeskDegraded(String merchantId, String appId) {
        DegradeResultBean resultBean = CJPayDegradeUtil.INSTANCE.getDegradeResult(merchantId, appId, CJPayDegradeUtil.INSTANCE.getPayUseH5Key());
        return resultBean.isNeedDegrade;
    }

    public boolean isCardListDegraded(String merchantId, String appId) {
        DegradeResultBean resultBean = CJPayDegradeUtil.INSTANCE.getDegradeResult(merchantId, appId, CJPayDegradeUtil.INSTANCE.getCardListUseH5Key());
        return resultBean.isNeedDegrade;
    }

    public boolean isWithdrawDegraded(String merchantId, String appId) {
        DegradeResultBean resultBean = CJPayDegradeUtil.INSTANCE.getDegradeResult(merchantId, appId, CJPayDegradeUtil.INSTANCE.getBalanceWithdrawUseH5Key());
        return resultBean.isNeedDegrade;
    }

    public boolean isRechargeDegraded(String merchantId, String appId) {
        DegradeResultBean resultBean = CJPayDegradeUtil.INSTANCE.getDegradeResult(merchantId, appId, CJPayDegradeUtil.INSTANCE.getBalanceRechargeUseH5Key());
        return resultBean.isNeedDegrade;
    }

    public boolean isOfflineDegraded(String merchantId, String appId) {
        DegradeResultBean resultBean = CJPayDegradeUtil.INSTANCE.getDegradeResult(merchantId, appId, CJPayDegradeUtil.INSTANCE.getBalanceRechargeUseH5Key());
        return resultBean.isNeedDegrade;
    }


    /**
     * Unlike openCashDeskByte, this uses the H5 host, passes no risk info and sends no downgrade
     * event.
     */
    public void openOfflineCashDesk(CJPayHostInfo hostInfo, Map<String, String> orderRequestParams) {
        if (orderRequestParams == null || hostInfo == null) {
            return;
        }
        JSONObject jsonOrderParam = new JSONObject(orderRequestParams);

        H5ParamBuilder h5ParamBuilder = new H5ParamBuilder()
                .setContext(hostInfo.getContext())
                .setUrl(CJPayParamsUtils.getH5HostUrl() + "/cashdesk_offline")
                .setOrderInfo(jsonOrderParam)
                .setScreenType(0)
                .setCashDeskScene("0")
                .setHostInfo(CJPayHostInfo.toJson(hostInfo));

        ICJPayH5Service iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
        if (iService != null) {
            iService.startH5CashDesk(h5ParamBuilder);
        }

    }


    public void sendDegradeEvent(String eventName, String merchantId, String appId) {
        // getCommonLogParams takes appId before merchantId; the resulting JSON is forwarded under
        // eventName to the callback center.
        JSONObject json = CJPayParamsUtils.getCommonLogParams(appId, merchantId);
        CJPayCallBackCenter.getInstance().onEvent(eventName, json);
    }
}
