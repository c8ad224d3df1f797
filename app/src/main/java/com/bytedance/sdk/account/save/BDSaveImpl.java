/*
 * Exposes the saved-login lookup as a lazily created singleton whose one operation passes the
 * callback to SaveService.queryCurrent, which runs the query in the background.
 */
package com.bytedance.sdk.account.save;

import com.bytedance.sdk.account.save.callback.QueryCallback;

public class BDSaveImpl implements IBDSaveAPI {
    private BDSaveImpl() {
    }

    private static volatile IBDSaveAPI instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two racing threads from creating two
     * instances.
     */
    public static IBDSaveAPI getInstance() {
        if (instance == null) {
            synchronized (BDSaveImpl.class) {
                if (instance == null) {
                    instance = new BDSaveImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void getCurrentLoginInfo(QueryCallback callback) {
        SaveService.queryCurrent(callback);
    }
}
