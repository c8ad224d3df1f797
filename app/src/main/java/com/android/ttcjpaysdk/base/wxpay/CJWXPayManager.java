/*
 * Keeps one shared manager that turns a JSON payment string into a WeChat pay session. pay builds
 * and registers the IWXAPI, reports a wallet_register_sdk event, parses the request and hands it
 * to createSession, which checks the pay way and the app install before storing the session.
 * Sessions live in a map keyed by prepay id and in the inherited currentSession, and removeSession
 * clears both; each pay call first resets currentSession to null.
 */
package com.android.ttcjpaysdk.base.wxpay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseSessionManager;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayRequest;
import com.android.ttcjpaysdk.base.paymentbasis.CJPaySession;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJUnSupportedException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJWXUnInstalledException;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CJWXPayManager extends CJPayBaseSessionManager {
    private static CJWXPayManager instance;

    public static CJWXPayManager getInstance() {
        if (instance == null) {
            instance = new CJWXPayManager();
        }
        return instance;
    }

    /**
     * Entries are added under request.prepayId and removed under getPrepayId, so a session leaves
     * the map only through removeSession.
     */
    private Map<String, CJPaySession> sessions = new HashMap<String, CJPaySession>();

    public CJPaySession getSession(String outTradeNo) {
        return sessions.get(outTradeNo);
    }

    @Override
    public void removeSession(final CJPaySession session) {
        // Clears currentSession only when it is the session being removed, so removing an older
        // session keeps the current one.
        if (session == currentSession) {
            currentSession = null;
        }

        if (session instanceof CJWXPaySession) {
            String outTradeNo = ((CJWXPaySession) session).getPrepayId();
            sessions.remove(outTradeNo);
        }
    }

    /**
     * need to create before start.
     */
    private IWXAPI createWxApi(final Context context, final String appId) {
        // Returns null for a null or empty appId; pay then skips registration, and a later
        // createSession call throws CJWXUnInstalledException.
        IWXAPI wxApi = null;
        if (!TextUtils.isEmpty(appId)) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        }

        return wxApi;
    }

    private CJPaySession createSession(final IWXAPI api, final CJPayRequest request, final CJPayCallback cb, final ICJPayBasisPaymentService.OnPayResultCallback payResultCallback) throws CJWXUnInstalledException, CJUnSupportedException {
        currentSession = null;
        // A null request gives a null session rather than an exception.
        if (request == null) {
            return currentSession;
        }

        // This check runs before the install check, so an unsupported pay way throws
        // CJUnSupportedException even when the app is missing.
        if (1 != request.payWay) {
            // request.payWay is not WeChat Pay
            throw new CJUnSupportedException();
        }

        if (null == api || !api.isWXAppInstalled()) {
            throw new CJWXUnInstalledException();
        }

        currentSession = new CJWXPaySession(api, request, cb, getInstance(), payResultCallback);
        // A second request with the same prepayId replaces the earlier map entry.
        sessions.put(request.prepayId, currentSession);

        return currentSession;
    }

    public CJPaySession pay(final Activity activity, final String appId, final String payParams, final CJPayCallback cb, final ICJPayBasisPaymentService.OnPayResultCallback payResultCallback) throws CJWXUnInstalledException, CJUnSupportedException, CJPayException {
        currentSession = null;

        IWXAPI wxApi = createWxApi(activity, appId);
        boolean registerResult = false;
        // Stays empty when no API object could be built, so the event reports no version.
        String apiLevel = "";
        if (wxApi != null) {
            registerResult = wxApi.registerApp(appId);
            int api = wxApi.getWXAppSupportAPI();
            apiLevel = toDotVersion(api);
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("method", "wxpay");
            jsonObj.put("status", registerResult ? 1 : 0);
            // is_install is reported as 1 whatever the install state.
            jsonObj.put("is_install", 1);
            jsonObj.put("other_sdk_version", apiLevel);
        } catch (Exception e) {

        }
        if (payResultCallback != null) {
            payResultCallback.onEvent("wallet_register_sdk", jsonObj.toString());
        }


        // Parsing and the completeness check come after the register event, so that event is sent
        // even for a request that fails here.
        CJPayRequest request = CJPayRequest.parse(payParams);
        if (request.isIncomplete()) {
            throw new CJPayException(2130903818);
        }

        return createSession(wxApi, request, cb, payResultCallback);
    }

    /**
     * Skips the first hex digit, keeps the second as it is, then turns each further pair of hex
     * digits into a decimal part. For 0x21020001 the hex text is 21020001, which gives 1, then 2,
     * 0 and 1, so the result is 1.2.0.1. A single trailing digit is dropped, and a one-digit value
     * such as 0 gives an empty string.
     */
    public String toDotVersion(int apiLevel) {
        String tmp = Integer.toHexString(apiLevel);
        if (tmp.length() < 2) {
            return "";
        }
        String result = tmp.charAt(1) + ".";
        tmp = tmp.substring(2);
        while (tmp.length() > 1) {
            result += (Integer.parseInt(tmp.substring(0, 2), 16) + ".");
            tmp = tmp.substring(2);
        }

        // Removes the dot left after the last part.
        return result.substring(0, result.length() - 1);
    }
}
