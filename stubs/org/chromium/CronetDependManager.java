// Stand-in for the Cronet network kernel's CronetDependManager (org.chromium), which no registry serves: holds
// the adapter the Cronet network kernel asks for the app's ids and settings. With no Cronet kernel here, it is only kept.
package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();

    private volatile AbsCronetDependAdapter adapter;

    public static CronetDependManager a() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }

    public AbsCronetDependAdapter getAdapter() {
        return adapter;
    }
}
