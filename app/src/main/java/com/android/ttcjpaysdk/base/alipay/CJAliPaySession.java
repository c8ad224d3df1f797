/*
 * Runs one Alipay payment. doStart builds the order string on a worker thread, logs a start event,
 * calls CJAliPayUtils.payOrder, and posts the raw result string to a main-thread handler, which
 * calls finish. onFinish parses the resultStatus out of that text, maps it to a numeric result
 * code, logs a callback event, and reports to the CJPayCallback. The activity is held weakly, and
 * initialize must create the handler before doStart can post to it.
 */
package com.android.ttcjpaysdk.base.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.CJPayCallBackCenter;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseSession;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayRequest;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayThreadIncubator;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class CJAliPaySession extends CJPayBaseSession {

    public Handler handler;
    public WeakReference<Activity> activityRef;
    public String otherSdkVersion;

    CJAliPaySession(Activity activity, CJPayRequest request, CJPayCallback CJPayCallback, CJAliPayManager api, ICJPayBasisPaymentService.OnPayResultCallback onPayResultCallback) {
        super(request, CJPayCallback, api, onPayResultCallback);
        initialize(activity);
    }

    @Override
    public void release() {
    }

    /**
     * Returns the text after start and up to the first end that follows it, for example
     * "resultStatus={6001};memo={}" with "resultStatus={" and "}" gives "6001". It returns an
     * empty string when start is absent. If end is missing, indexOf gives -1, substring throws,
     * the exception is caught, and the whole input comes back.
     */
    private String extractBetween(String temp, String start, String end) {
        int index = temp.indexOf(start);
        if (index < 0) {
            return "";
        }
        int startIndex = index + start.length();
        try {
            if (end != null) {
                temp = temp.substring(startIndex, temp.indexOf(end, startIndex));
            } else {
                temp = temp.substring(startIndex);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return temp;
    }

    private String parseResultStatus(String result) {
        String resultStatus = "";
        try {
            resultStatus = extractBetween(result, "resultStatus={", "}");
        } catch (Throwable th) {
        }
        return resultStatus;
    }

    private JSONObject parseSubResponse(String result) {
        // extractBetween drops the closing brace, so it is appended again to make a parseable
        // object. Empty or malformed text makes the JSONObject constructor throw, and an empty
        // object is returned instead, so callers never get null.
        String temp = extractBetween(result, "alipay_trade_app_pay_response\":", "}");
        if (!temp.isEmpty()) {
            temp = temp + "}";
        }
        JSONObject subResponse = null;
        try {
            subResponse = new JSONObject(temp);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        if (subResponse == null) {
            subResponse = new JSONObject();
        }
        return subResponse;
    }

    @Override
    protected void doStart() {
        CJPayThreadIncubator payThread = new CJPayThreadIncubator() {
            @Override
            public void run() {
                // If the activity was already collected, nothing is posted and the handler never
                // calls finish.
                if (activityRef.get() == null) {
                    return;
                }
                try {
                    String orderString = request.url;

                    // Without a URL, the order string is assembled from parts, for example
                    // orderInfo "a=1", sign "S" and signType "T" give a=1&sign="S"&sign_type="T".
                    if (TextUtils.isEmpty(orderString)) {
                        orderString = String.format("%s&sign=\"%s\"&sign_type=\"%s\"", request.orderInfo, request.sign, request.signType);
                    }
                    // Stored on the field so that onFinish logs the same SDK version.
                    otherSdkVersion = CJAliPayUtils.getOtherSdkVersion();

                    JSONObject eventLogParams = new JSONObject();
                    try {
                        eventLogParams.put("method", "alipay");
                        eventLogParams.put("is_install", CJAliPayUtils.isInstalled(activityRef.get()) ? 1 : 0);
                        eventLogParams.put("other_sdk_version", otherSdkVersion);
                    } catch (Exception e) {
                    }
                    if (payResultCallback != null) {
                        payResultCallback.onEvent("wallet_pay_by_sdk", eventLogParams.toString());
                    }

                    String payResult = CJAliPayUtils.payOrder(activityRef.get(), orderString);
                    // The payOrder result rides as msg.obj to the main-looper handler.
                    Message.obtain(handler, 0, payResult).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure an empty string is posted, so onFinish finds no status and
                    // reports code 1.
                    Message.obtain(handler, 0, "").sendToTarget();
                }
            }
        };
        payThread.execute();
    }

    void initialize(Activity activity) {
        // The handler is bound to the main looper, so finish always runs on the UI thread no
        // matter which thread posted. A null obj is ignored.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String errorCode = (String) msg.obj;
                if (errorCode != null) {
                    finish(errorCode);
                }
            }
        };
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected void onFinish(String errorCode, CJPayCallback cjPayCallback) {
        int resultCode;
        // Mapping traced: "9000" gives 0, "6001" gives 2, and any other status, including an empty
        // one, gives 1.
        String resultStatus = parseResultStatus(errorCode);
        if (!TextUtils.isEmpty(resultStatus)) {
            if ("9000".equals(resultStatus)) {
                resultCode = 0;
            } else if ("6001".equals(resultStatus)) {
                resultCode = 2;
            } else {
                resultCode = 1;
            }
        } else {
            resultCode = 1;
        }

        // Send Event Monitor Log
        JSONObject extraParams = new JSONObject();
        try {
            extraParams.put("method", "alipay");
            extraParams.put("error_code", resultStatus);
            extraParams.put("error_message", errorCode);
            extraParams.put("is_install", CJAliPayUtils.isInstalled(activityRef.get()) ? 1 : 0);
            extraParams.put("other_sdk_version", otherSdkVersion);
            JSONObject commonParams = CJPayCallBackCenter.getInstance().getCommonParams();
            if (commonParams != null) {
                // Common params are copied as strings, and put overwrites any earlier key with the
                // same name, such as method.
                for (Iterator it = commonParams.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    extraParams.put(key, commonParams.optString(key));
                }
            }
            // Only status "4000" adds sub_code, taken from the sub-response's "code", and sub_msg.
            if ("4000".equals(resultStatus)) {
                JSONObject subResponse = parseSubResponse(errorCode);
                extraParams.put("sub_code", subResponse.optString("code"));
                extraParams.put("sub_msg", subResponse.optString("sub_msg"));
            }
        } catch (Exception e) {
        }
        if (payResultCallback != null) {
            payResultCallback.onEvent("wallet_pay_callback", extraParams.toString());
        }
        // The callback gets the mapped code together with the raw status text.
        cjPayCallback.onResult(resultCode, resultStatus);
    }
}
