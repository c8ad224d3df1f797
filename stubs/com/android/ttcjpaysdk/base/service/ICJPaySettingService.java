// Stand-in for the CJPay SDK's ICJPaySettingService (com.android.ttcjpaysdk.base.service), which no
// registry serves: the settings module, here the kind of cipher to use.
package com.android.ttcjpaysdk.base.service;

public interface ICJPaySettingService extends ICJPayService {
    int getEncryptType();
}
