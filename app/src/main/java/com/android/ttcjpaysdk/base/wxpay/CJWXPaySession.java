/*
 * Wraps one WeChat payment. doStart sends a PayReq built from the parsed request and reports a
 * wallet_pay_by_sdk event. onFinish maps the returned error code to a result code, reports a
 * wallet_pay_callback event and then calls the callback. sdkVersion, written in doStart, is read
 * by onFinish. getPrepayId supplies the key that CJWXPayManager uses to drop the session.
 */
package com.android.ttcjpaysdk.base.wxpay;

import com.android.ttcjpaysdk.base.CJPayCallBackCenter;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseSession;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayRequest;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayThreadIncubator;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Iterator;

import org.json.JSONObject;

public class CJWXPaySession extends CJPayBaseSession {
    public IWXAPI api;
    public IWXAPI getApi() {
        return api;
    }
    /**
     * Stays null until doStart reads the app's API level, so an onFinish call before that reports
     * null.
     */
    public String sdkVersion;

    CJWXPaySession(final IWXAPI api, final CJPayRequest request, final CJPayCallback cb, final CJWXPayManager manager, final ICJPayBasisPaymentService.OnPayResultCallback payResultCallback) {
        super(request, cb, manager, payResultCallback);
        this.api = api;
    }

    @Override
    protected void doStart() {
        // The request is built and sent inside a CJPayThreadIncubator started by execute.
        new CJPayThreadIncubator() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = request.appId;
                req.partnerId = request.partnerId;
                req.prepayId = request.prepayId;
                req.nonceStr = request.nonceStr;
                req.timeStamp = request.timestamp;
                // The package value is a fixed string; every other field is copied from the
                // request.
                req.packageValue = "Sign=WXPay";
                req.sign = request.sign;

                boolean callWx = api.sendReq(req);
                // Holds a timestamp rather than a duration: spend_time below subtracts the
                // inherited startTime from it, measuring until the send returned.
                long spendTime = System.currentTimeMillis();
                if (api != null) {
                    int apiLevel = api.getWXAppSupportAPI();
                    sdkVersion = CJWXPayManager.getInstance().toDotVersion(apiLevel);
                }

                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("method", "wxpay");
                    jsonObj.put("status", callWx ? 1 : 0);
                    jsonObj.put("spend_time", spendTime - startTime);
                    jsonObj.put("is_install", 1);
                    jsonObj.put("other_sdk_version", sdkVersion); //获取sdk版本
                } catch (Exception e) {

                }
                if (payResultCallback != null) {
                    payResultCallback.onEvent("wallet_pay_by_sdk", jsonObj.toString());
                }
                // A failed send is only logged through the caught exception; the callback is not
                // called here, and the event above carries status 0.
                if (!callWx) {
                    try {
                        throw new CJPayException(2130903737);
                    } catch (CJPayException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }

    @Override
    protected void onFinish(final String errCode, final CJPayCallback cb) {
        int code;
        String msg;

        // "0" maps to code 0, "-2" to code 2, and any other value, null included, to code 1; for
        // example "-1" gives 1 and fail.
        if ("0".equals(errCode)) {
            code = 0;
            msg = "success";
        } else if ("-2".equals(errCode)) {
            code = 2;
            msg = "cancel";
        } else {
            code = 1;
            msg = "fail";
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("method", "wxpay");
            jsonObj.put("error_code", errCode);
            jsonObj.put("error_message", msg);
            jsonObj.put("is_install", 1);
            jsonObj.put("other_sdk_version", sdkVersion); //获取sdk版本

            // Each extra key is copied as a string and overwrites any field of the same name set
            // above.
            JSONObject extraInfo = CJPayCallBackCenter.getInstance().getExtraInfo();
            if (null != extraInfo) {
                Iterator<String> iterator = extraInfo.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObj.put(key, extraInfo.optString(key));
                }
            }
        } catch (Exception e) {

        }
        if (payResultCallback != null) {
            payResultCallback.onEvent("wallet_pay_callback", jsonObj.toString());
        }
        // The callback gets the mapped code together with the unchanged errCode string.
        cb.onResult(code, errCode);
    }

    public String getPrepayId() {
        // Returns null when there is no request; CJWXPayManager.removeSession then removes under a
        // null key.
        if (request != null) {
            return request.prepayId;
        }
        return null;
    }

    /**
     * Holds nothing to release; the IWXAPI reference stays on the session.
     */
    @Override
    public void release() {
    }
}
