/*
 * Template for a payment session. start() stamps startTime, checks the request and then runs the
 * subclass's doStart, and finish(result) hands the result to onFinish and unregisters the session
 * from its manager. Both methods are final, so each CJPayException from start and each finish
 * removes the session from the manager, which means sessionManager must be non-null.
 */
package com.android.ttcjpaysdk.base.paymentbasis;

import android.text.TextUtils;

import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService;

public abstract class CJPayBaseSession implements CJPaySession {
    private CJPayCallback callback;
    private CJPayBaseSessionManager sessionManager;
    public ICJPayBasisPaymentService.OnPayResultCallback payResultCallback;
    public CJPayRequest request;
    public long startTime;

    protected abstract void doStart() throws CJPayException;

    protected abstract void onFinish(String str, CJPayCallback cJPayCallback);

    @Override
    public final void start() throws CJPayException {
        this.startTime = System.currentTimeMillis();
        try {
            if (isRequestValid()) {
                doStart();
                return;
            }
            // Thrown when the request or its sign is missing. CJPayBaseExecute can show this
            // resource's string because the id is positive.
            throw new CJPayException(2130903819);
        } catch (CJPayException e) {
            this.sessionManager.removeSession(this);
            throw e;
        }
    }

    /**
     * Subclasses can override this. The base rule asks only for a non-null request with a
     * non-empty sign.
     */
    protected boolean isRequestValid() {
        if (this.request == null || TextUtils.isEmpty(this.request.sign)) {
            return false;
        }
        return true;
    }

    @Override
    public final void finish(String str) {
        if (this.callback != null) {
            onFinish(str, this.callback);
        }
        this.sessionManager.removeSession(this);
    }

    public CJPayBaseSession(CJPayRequest cJPayRequest, CJPayCallback cJPayCallback, CJPayBaseSessionManager cJPayBaseSessionManager, ICJPayBasisPaymentService.OnPayResultCallback onPayResultCallback) {
        this.request = cJPayRequest;
        this.callback = cJPayCallback;
        this.sessionManager = cJPayBaseSessionManager;
        this.payResultCallback = onPayResultCallback;
    }
}
