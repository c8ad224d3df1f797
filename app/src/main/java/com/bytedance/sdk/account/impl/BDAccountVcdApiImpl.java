/*
 * Lazily creates one instance holding the application context taken from TTAccountInit in its
 * constructor; the class offers nothing beyond getInstance.
 */
package com.bytedance.sdk.account.impl;

import android.content.Context;

import com.ss.android.account.TTAccountInit;

public class BDAccountVcdApiImpl {
    private static volatile BDAccountVcdApiImpl instance;

    private Context context;

    private BDAccountVcdApiImpl() {
        context = TTAccountInit.getConfig().getApplicationContext();
    }

    public static BDAccountVcdApiImpl getInstance() {
        if (instance == null) {
            synchronized (BDAccountVcdApiImpl.class) {
                if (instance == null) {
                    instance = new BDAccountVcdApiImpl();
                }
            }
        }
        return instance;
    }

}
