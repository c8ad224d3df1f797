// Stand-in for the CJPay SDK's ICJPaySecurityLoadingService (com.android.ttcjpaysdk.base.service),
// which no registry serves: the SDK's security loading module, preloaded after the settings come.
package com.android.ttcjpaysdk.base.service;

import android.content.Context;

public interface ICJPaySecurityLoadingService extends ICJPayService {
    void preLoad(Context context);
}
