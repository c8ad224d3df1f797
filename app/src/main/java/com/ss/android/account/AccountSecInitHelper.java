/*
 * Fetches the configured IAccountSec, initializes it with the application context, and throws a
 * RuntimeException if none is configured or its init returns false.
 */
package com.ss.android.account;

import com.ss.android.account.sec.IAccountSec;

public class AccountSecInitHelper {
    public static IAccountSec iAccountSecInit() {
        IAccountSec iAccountSec = TTAccountInit.getConfig().getISec();
        if (iAccountSec == null) {
            throw new RuntimeException("please provide IAccountSec implementation");
        }
        boolean init = iAccountSec.init(TTAccountInit.getConfig().getApplicationContext());
        if (!init) {
            throw new RuntimeException("please implement IAccountSec interface correctly");
        }
        return iAccountSec;
    }
}
