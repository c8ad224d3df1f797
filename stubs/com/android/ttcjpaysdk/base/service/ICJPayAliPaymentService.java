// Stand-in for the CJPay SDK's ICJPayAliPaymentService (com.android.ttcjpaysdk.base.service), which
// no registry serves: the Alipay module's service; here only its sign through an H5 page.
package com.android.ttcjpaysdk.base.service;

import android.app.Activity;

public interface ICJPayAliPaymentService extends ICJPayService {
    void independentSignWithH5(Activity activity, String url);
}
