package com.android.ttcjpaysdk.base.paymentbasis.common;

/**
 * Carries a resource id for the error message rather than the text itself.
 */
public class CJPayException extends Exception {
    private static final long serialVersionUID = 2553530176596096710L;

    private int errResId;

    public int getErrResId() {
        return errResId;
    }

    public CJPayException(int errResId) {
        this.errResId = errResId;
    }

}
