// Stand-in for the account SDK's security hook (sign-in service, no registry serves it): handed on
// by the SDK config; AccountSecInitHelper starts it with the app context.
package com.ss.android.account.sec;

import android.content.Context;

public interface IAccountSec {
    boolean init(Context context);
}
