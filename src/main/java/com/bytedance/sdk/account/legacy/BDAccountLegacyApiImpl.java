/*
 * Lazily created singleton behind IBDAccountLegacyApi. getInstance uses double-checked locking on
 * the class with a volatile field. The constructor captures the application context from the
 * TTAccountInit config once, on first creation.
 */
package com.bytedance.sdk.account.legacy;

import android.content.Context;

import com.ss.android.account.TTAccountInit;

public class BDAccountLegacyApiImpl implements IBDAccountLegacyApi {
    private static volatile IBDAccountLegacyApi instance;
    private Context context;

    private BDAccountLegacyApiImpl(){
        context = TTAccountInit.getConfig().getApplicationContext();
    }

    public static IBDAccountLegacyApi getInstance(){
        if(instance == null){
            synchronized(BDAccountLegacyApiImpl.class){
                if(instance == null){
                    instance = new BDAccountLegacyApiImpl();
                }
            }
        }
        return instance;
    }
}
