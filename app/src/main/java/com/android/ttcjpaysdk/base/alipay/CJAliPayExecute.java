/*
 * Alipay variant of CJPayBaseExecute: it passes pay way 2 to the base class and gets its session
 * from the CJAliPayManager singleton.
 */
package com.android.ttcjpaysdk.base.alipay;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseExecute;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPaySession;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJUnSupportedException;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

import org.json.JSONObject;

public class CJAliPayExecute extends CJPayBaseExecute {

    public CJAliPayExecute(Context context, String source, JSONObject jsonObject, ICJPayBasisPaymentService.OnPayResultCallback onPayResultCallback, ICJPayBasisPaymentService.OnResultCallback onResultCallback) {
        super(context, source, jsonObject, onPayResultCallback, onResultCallback, 2);
    }

    @Override
    public CJPaySession createSession(Activity activity, String response, CJPayCallback CJPayCallback) throws CJPayException, CJUnSupportedException {
        // The response and callback arguments are not used here; the session is built from the
        // base-class fields instead, with appId filling startSession's source slot and payParams
        // serialized as the response that CJPayRequest.parse reads.
        return CJAliPayManager.getInstance().startSession(activity, appId, payParams.toString(), callback, payResultCallback);
    }
}
