// Stand-in for the CJPay SDK's ICJPayH5Service (com.android.ttcjpaysdk.base.service), which no
// registry serves: the SDK's web module that opens a pay page, or an H5 cashier, built by an H5ParamBuilder.
package com.android.ttcjpaysdk.base.service;

import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;

public interface ICJPayH5Service extends ICJPayService {
    void startH5(H5ParamBuilder builder);

    void startH5CashDesk(H5ParamBuilder builder);
}
