// Stand-in for the CJPay SDK's ICJPayWXPaymentService (com.android.ttcjpaysdk.base.service), which
// no registry serves: the WeChat pay module's service, which also offers the independent sign.
package com.android.ttcjpaysdk.base.service;

public interface ICJPayWXPaymentService extends ICJPayWXIndependentSignService {
}
