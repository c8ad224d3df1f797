// Stand-in for the CJPay SDK's CJWXUnInstalledException (com.android.ttcjpaysdk.base.paymentbasis.common),
// which no registry serves: WeChat is not installed, so WeChat Pay cannot start.
package com.android.ttcjpaysdk.base.paymentbasis.common;

public class CJWXUnInstalledException extends Exception {
    public CJWXUnInstalledException() {
        super("WeChat is not installed");
    }
}
