// Stand-in for the account SDK's account manager (com.bytedance.sdk.account.impl, sign-in service), which no
// registry serves: the account of this device, which stays logged out (BDAccountDelegate's account).
package com.bytedance.sdk.account.impl;

import android.content.Context;
import com.bytedance.sdk.account.api.IBDAccount;

public final class BDAccountManager {
    private BDAccountManager() {
    }

    public static IBDAccount getInstance(Context context) {
        return BDAccountDelegate.instance(context);
    }
}
