// Stand-in for the Cronet network kernel's CronetAppProviderManager (org.chromium), which no registry serves: holds
// the app provider the Cronet network kernel reads app details from. With no Cronet kernel here, it is only kept.
package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public class CronetAppProviderManager {
    private static final CronetAppProviderManager INSTANCE = new CronetAppProviderManager();

    private volatile AbsCronetDependAdapter adapter;

    public static CronetAppProviderManager a() {
        return INSTANCE;
    }

    public void a(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }

    public AbsCronetDependAdapter getAdapter() {
        return adapter;
    }
}
