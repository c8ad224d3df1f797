// Stand-in for the CJPay SDK's ICJPayBasisPaymentService (com.android.ttcjpaysdk.base.service),
// which no registry serves: the callbacks of a third-party payment (WeChat Pay, Alipay): its
// result codes, the errors to show, its log events and its result as JSON.
package com.android.ttcjpaysdk.base.service;

import android.content.Context;

import org.json.JSONObject;

public interface ICJPayBasisPaymentService {
    interface OnPayResultCallback {
        void onSuccess(int code);

        void onFailure(int code);

        void onCancel(int code);

        void onShowErrorInfo(Context context, String errorInfo);

        void onDisplayCMBEnterToast(Context context, String text);

        void onEvent(String event, String params);
    }

    interface OnResultCallback {
        void onResult(JSONObject result);
    }
}
