// Stand-in for the CJPay SDK's ICJPayIntegratedCounterService (com.android.ttcjpaysdk.base.service), which no registry
// serves: a cashier module that can be preloaded before the first payment.
package com.android.ttcjpaysdk.base.service;

public interface ICJPayIntegratedCounterService extends ICJPayService {
    void preLoad();
}
