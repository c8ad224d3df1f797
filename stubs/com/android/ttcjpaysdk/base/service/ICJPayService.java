// Stand-in for the CJPay SDK's ICJPayService (com.android.ttcjpaysdk.base.service), which no
// registry serves: the common type of the pay modules' services, each naming its module's package.
package com.android.ttcjpaysdk.base.service;

public interface ICJPayService {
    String getPackageName();
}
