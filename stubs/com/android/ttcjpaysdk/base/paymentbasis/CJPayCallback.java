// Stand-in for the CJPay SDK's CJPayCallback (com.android.ttcjpaysdk.base.paymentbasis), which no
// registry serves: told a third-party payment's result (0 paid, 1 failed, 2 cancelled) and the
// channel's raw code. Sessions call onResult, executors write onPayResult: the one hands on to
// the other.
package com.android.ttcjpaysdk.base.paymentbasis;

public interface CJPayCallback {
    void onPayResult(int code, String rawCode);

    default void onResult(int code, String rawCode) {
        onPayResult(code, rawCode);
    }
}
