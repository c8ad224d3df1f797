/*
 * Runs a payment with pay way 1 by passing the stored JSON parameters to the shared
 * CJWXPayManager, which checks the request and the installed app and returns the session to start.
 */
package com.android.ttcjpaysdk.base.wxpay;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseExecute;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPaySession;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJUnSupportedException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJWXUnInstalledException;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

import org.json.JSONObject;

public class CJWXPayExecute extends CJPayBaseExecute {
    public CJWXPayExecute(Context context, String merchantId, JSONObject params, ICJPayBasisPaymentService.OnPayResultCallback payResultCallback, ICJPayBasisPaymentService.OnResultCallback resultCallback) {
        // The final argument 1 matches the only payWay value that CJWXPayManager.createSession
        // accepts.
        super(context, merchantId, params, payResultCallback, resultCallback, 1);
    }

    @Override
    public CJPaySession createSession(final Activity activity, final String appid, final CJPayCallback cb) throws CJWXUnInstalledException, CJUnSupportedException, CJPayException {
        // Uses the inherited appId, payParams and callback fields, and turns payParams back into a
        // JSON string for the manager to parse.
        return CJWXPayManager.getInstance().pay(activity, appId, payParams.toString(), callback, payResultCallback);
    }
}
