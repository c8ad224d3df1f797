// Stand-in for the CJPay SDK's IH5PayCallback (com.android.ttcjpaysdk.ttcjpayapi), which no
// registry serves: told the result code and message of an outer (H5) payment.
package com.android.ttcjpaysdk.ttcjpayapi;

public interface IH5PayCallback {
    void onResult(int resultCode, String errorMsg);
}
