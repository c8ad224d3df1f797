// Stand-in for the effect SDK's asset resource finder (com.bef.effectsdk), which no registry serves: finds
// models among the app's assets and a workspace folder; with no native engine it hands out no native finder.
package com.bef.effectsdk;

import android.content.res.AssetManager;

public class AssetResourceFinder implements ResourceFinder {
    private final AssetManager assetManager;
    private final String workspace;

    public AssetResourceFinder(AssetManager assetManager, String workspace) {
        this.assetManager = assetManager;
        this.workspace = workspace;
    }

    public String getWorkspace() {
        return workspace;
    }

    @Override
    public long createNativeResourceFinder(long effectHandle) {
        return 0L;
    }

    @Override
    public void release(long effectHandle) {
    }
}
