/*
 * Gathers static accessors that hand out the SDK's singleton implementations, so callers reach the
 * request, account, save and settings services through one class without naming the implementation
 * types.
 */
package com.bytedance.sdk.account.impl;

import android.content.Context;

import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.api.ICommonRequestApi;
import com.bytedance.sdk.account.platform.api.IAccountSettingsService;
import com.bytedance.sdk.account.save.BDSaveImpl;
import com.bytedance.sdk.account.save.IBDSaveAPI;
import com.ss.android.account.TTAccountInit;

public class BDAccountDelegateInner {
    public static ICommonRequestApi getRequestApi() {
        return CommonRequestImpl.getInstance();
    }

    public static IBDAccount getAccount() {
        return BDAccountManager.getInstance(TTAccountInit.getConfig().getApplicationContext());
    }

    public static IBDSaveAPI getSaveApi() {
        return BDSaveImpl.getInstance();
    }

    /**
     * Unlike getAccount, passes the caller's context to BDAccountManager.getInstance instead of
     * the configured application context.
     */
    public static IBDAccount getAccountWithContext(Context context) {
        return BDAccountManager.getInstance(context);
    }

    public static IAccountSettingsService getSettingsService(Context context) {
        return BDAccountSettingsManager.getInstance(context);
    }

}
