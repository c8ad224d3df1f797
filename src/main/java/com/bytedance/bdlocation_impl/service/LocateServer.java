/*
 * Supplies ILocate implementations by type, keeping the one created at construction for type 3 and
 * looking up every other type on each call. When mock is enabled, getLocate returns the type-4
 * implementation whatever type is asked for.
 */
package com.bytedance.bdlocation_impl.service;

import com.bytedance.bdlocation.api.ILocate;
import com.bytedance.bdlocation.client.BDLocationConfig;
import com.bytedance.bdlocation.service.BDLocationExtrasService;

public class LocateServer {

    private static volatile LocateServer instance;

    private ILocate locate;

    public LocateServer() {
        locate = BDLocationExtrasService.getLocate(BDLocationConfig.getContext(), 3);
    }

    public static LocateServer getInstance() {
        if (instance == null) {
            // Creation locks on BDLocationService.class; with the volatile field and the second
            // check, only one instance is published.
            synchronized (BDLocationService.class) {
                if (instance == null) {
                    instance = new LocateServer();
                }
            }
        }
        return instance;
    }

    private ILocate getCachedLocate(int locateType) {
        switch (locateType) {
            case 3:
                return locate;
            default:
                return null;
        }
    }

    public ILocate getLocate(int locate) {
        if (BDLocationConfig.isMockEnable()) {
            return BDLocationExtrasService.getLocate(BDLocationConfig.getContext(), 4);
        }
        ILocate cacheLocate = getCachedLocate(locate);
        // Types other than 3 are fetched from BDLocationExtrasService on every call and are not
        // cached.
        return cacheLocate != null ? cacheLocate : BDLocationExtrasService.getLocate(BDLocationConfig.getContext(), locate);
    }
}
