// Stand-in for the CJPay SDK's CJUnSupportedException (com.android.ttcjpaysdk.base.paymentbasis.common),
// which no registry serves: a pay request of a way the channel does not take.
package com.android.ttcjpaysdk.base.paymentbasis.common;

public class CJUnSupportedException extends Exception {
    public CJUnSupportedException() {
        super("unsupported pay way");
    }
}
