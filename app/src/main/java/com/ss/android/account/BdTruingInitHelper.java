/*
 * Fetches the configured IBdTruing and initializes it with the application context, throwing if it
 * is missing or init fails. When forceDisable is true, init is skipped and a debug log is written
 * instead.
 */
package com.ss.android.account;

import com.bytedance.sdk.account.log.AccountLog;
import com.ss.android.account.dbtring.IBdTruing;

public class BdTruingInitHelper {
    public static IBdTruing iBdTruingInit() {
        IBdTruing iBdTruing = TTAccountInit.getConfig().getIBdTruing();
        if (iBdTruing == null) {
            throw new RuntimeException("please provide IBdTruing implementation");
        }
        if (!iBdTruing.forceDisable()) {
            boolean init = iBdTruing.init(TTAccountInit.getConfig().getApplicationContext());
            if (!init) {
                throw new RuntimeException("please implement IBdTruing interface correctly");
            }
        } else {
            AccountLog.d("BdTruingInitHelper", "force disable IBdTruing is not recommend");
        }
        // A force-disabled instance is still returned, uninitialized.
        return iBdTruing;
    }
}
