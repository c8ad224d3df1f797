/*
 * Lazily created singleton, built under double-checked locking on a volatile field. It reports
 * Skity as enabled exactly when AnimaX reports its native code as loaded.
 */
package com.zenlafen.skity.util;

import com.zenlafen.animax.util.AnimaX;

public class LynxSkity {

    private LynxSkity() {
    }

    private static volatile LynxSkity sInstance;

    public boolean isEnabled() {
        return AnimaX.getInstance().isNativeLoaded();
    }

    public static LynxSkity getInstance() {
        if (sInstance == null) {
            synchronized (LynxSkity.class) {
                if (sInstance == null) {
                    sInstance = new LynxSkity();
                }
            }
        }
        return sInstance;
    }
}
