// Stand-in for the device-register SDK's Oaid (com.ss.android.deviceregister.base): the OAID comes from the phone
// maker's identifier service, which a plain device lacks, so there is none.
package com.ss.android.deviceregister.base;

import android.content.Context;

public final class Oaid {
    private static volatile Oaid instance;

    private Oaid() {
    }

    public static Oaid instance(Context context) {
        if (instance == null) {
            synchronized (Oaid.class) {
                if (instance == null) {
                    instance = new Oaid();
                }
            }
        }
        return instance;
    }

    public String getOaidId() {
        return null;
    }
}
