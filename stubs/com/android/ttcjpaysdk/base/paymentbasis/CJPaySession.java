// Stand-in for the CJPay SDK's CJPaySession (com.android.ttcjpaysdk.base.paymentbasis), which no
// registry serves: one third-party payment that starts, finishes with the channel's code, and
// is released.
package com.android.ttcjpaysdk.base.paymentbasis;

import com.android.ttcjpaysdk.base.paymentbasis.common.CJPayException;

public interface CJPaySession {
    void start() throws CJPayException;

    void finish(String code);

    void release();

    /** The channel's answer arrives: the session finishes with it. */
    default void notifyPayResult(String code) {
        finish(code);
    }
}
