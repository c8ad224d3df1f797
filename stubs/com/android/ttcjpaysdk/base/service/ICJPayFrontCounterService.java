// Stand-in for the CJPay SDK's ICJPayFrontCounterService (com.android.ttcjpaysdk.base.service), which no registry
// serves: a cashier module that can be preloaded before the first payment.
package com.android.ttcjpaysdk.base.service;

public interface ICJPayFrontCounterService extends ICJPayService {
    void preLoad();
}
