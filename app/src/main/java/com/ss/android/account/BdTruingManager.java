/*
 * Process-wide singleton that holds an IBdTruing, which BdTruingInitHelper supplies lazily. The
 * first getBdTruing or init call can therefore throw when no usable implementation is configured.
 */
package com.ss.android.account;

import com.bytedance.sdk.account.utils.Lazy;
import com.ss.android.account.dbtring.IBdTruing;

public class BdTruingManager {
    private final Lazy<IBdTruing> bdTruing = new Lazy<IBdTruing>() {
        @Override
        protected IBdTruing initialValue() {
            return BdTruingInitHelper.iBdTruingInit();
        }
    };

    private volatile static BdTruingManager sInst;

    private BdTruingManager() {
    }

    void setBdTruing(IBdTruing bdTruing) {
        this.bdTruing.set(bdTruing);
    }

    public IBdTruing getBdTruing() {
        return bdTruing.get();
    }

    public boolean init() {
        // Returns false only when the held instance is null, for example after setBdTruing(null).
        if (this.bdTruing.get() != null) {
            return this.bdTruing.get().init(TTAccountInit.getConfig().getApplicationContext());
        }
        return false;
    }

    public static BdTruingManager getInst() {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads.
        if (sInst == null) {
            synchronized (BdTruingManager.class) {
                if (sInst == null) {
                    sInst = new BdTruingManager();
                }
            }
        }
        return sInst;
    }
}
