/*
 * Lazily created singleton that turns a response string into a CJPayRequest, rejects requests
 * missing a URL or sign, and opens a CJAliPaySession for Alipay requests. It keeps at most one
 * currentSession. The session reports back through onSessionClosed, which clears that reference.
 */
package com.android.ttcjpaysdk.base.alipay;

import android.app.Activity;

import com.android.ttcjpaysdk.base.paymentbasis.CJPayBaseSessionManager;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayCallback;
import com.android.ttcjpaysdk.base.paymentbasis.CJPayRequest;
import com.android.ttcjpaysdk.base.paymentbasis.CJPaySession;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.paymentbasis.common.CJUnSupportedException;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

public final class CJAliPayManager extends CJPayBaseSessionManager {

    private static CJAliPayManager instance;

    public static CJAliPayManager getInstance() {
        // The first call creates the single instance, and later calls return the same object.
        if (instance == null) {
            instance = new CJAliPayManager();
        }
        return instance;
    }

    private CJPaySession createSession(Activity activity, CJPayRequest request, CJPayCallback CJPayCallback, ICJPayBasisPaymentService.OnPayResultCallback onPayResultCallback) throws CJUnSupportedException {
        // Cleared first, so a null request or a null activity returns null and leaves no session
        // from an earlier call behind.
        currentSession = null;
        if (request == null) {
            return null;
        }
        // 2 is the Alipay pay way
        if (request.payWay != 2) {
            // Any pay way other than 2 throws instead of creating a session.
            throw new CJUnSupportedException();
        }
        if (activity != null) {
            currentSession = new CJAliPaySession(activity, request, CJPayCallback, getInstance(), onPayResultCallback);
        }
        return currentSession;
    }

    @Override
    public void onSessionClosed(CJPaySession CJPaySession) {
        // Clears only when the closing session is the current one, so a stale session closing late
        // cannot drop a newer one.
        if (CJPaySession == currentSession) {
            currentSession = null;
        }
    }

    public CJPaySession startSession(Activity activity, String source, String response, CJPayCallback CJPayCallback, ICJPayBasisPaymentService.OnPayResultCallback payResultCallback) throws CJPayException, CJUnSupportedException {
        currentSession = null;
        CJPayRequest request = CJPayRequest.parse(response);
        // A request with an empty URL or sign fails with the resource-coded CJPayException before
        // any session or activity check.
        if (request.isUrlOrSignEmpty()) {
            throw new CJPayException(2130903818);
        }
        return createSession(activity, request, CJPayCallback, payResultCallback);
    }
}
