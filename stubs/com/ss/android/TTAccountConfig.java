// Stand-in for the ByteDance account SDK's config interface (com.ss.android.TTAccountConfig): what
// the host hands the sign-in SDK; only the members the app calls. Members the host need not give
// answer nothing (null, 0, false).
package com.ss.android;

import android.content.Context;

import com.bytedance.sdk.account.INetWork;
import com.bytedance.sdk.account.log.api.IUserLogger;
import com.bytedance.sdk.account.utils.IMonitor;
import com.ss.android.account.AccountExternalDepend;
import com.ss.android.account.dbtring.IBdTruing;
import com.ss.android.account.sec.IAccountSec;

public interface TTAccountConfig {
    Context getApplicationContext();

    /** Whether logins are saved on the device for a later one-tap login; the host's config answers. */
    default boolean isSaveLoginInfo() {
        return false;
    }

    default int appId() {
        return 0;
    }

    default String host() {
        return null;
    }

    default boolean isLocalTest() {
        return false;
    }

    default boolean isSecureCaptchaEnabled() {
        return false;
    }

    default boolean isSupportMultiLogin() {
        return false;
    }

    default INetWork getNetwork() {
        return null;
    }

    default AccountExternalDepend getExternalDepend() {
        return null;
    }

    default IBdTruing getIBdTruing() {
        return null;
    }

    default IAccountSec getISec() {
        return null;
    }

    default IUserLogger getLogger() {
        return null;
    }

    default IMonitor getMonitor() {
        return null;
    }

    default ITimeProvider getTimeProvider() {
        return null;
    }
}
