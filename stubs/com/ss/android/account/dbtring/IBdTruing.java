// Stand-in for the account SDK's captcha hook (sign-in service, no registry serves it): handed on by
// the SDK config; BdTruingInitHelper starts it with the app context unless it is forced off.
package com.ss.android.account.dbtring;

import android.content.Context;

public interface IBdTruing {
    boolean init(Context context);

    boolean forceDisable();
}
