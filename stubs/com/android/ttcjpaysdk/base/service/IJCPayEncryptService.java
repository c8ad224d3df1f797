// Stand-in for the CJPay SDK's IJCPayEncryptService (com.android.ttcjpaysdk.base.service), which no
// registry serves: a module that hands out the cipher the pay pages store sensitive values with.
package com.android.ttcjpaysdk.base.service;

public interface IJCPayEncryptService extends ICJPayService {
    Object createEncryptInstance();
}
