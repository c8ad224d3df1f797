// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: an info event the engine reports by key.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private final String key;
    private final long usingMDLHitCacheSize;

    public VideoEngineInfos(String key, long usingMDLHitCacheSize) {
        this.key = key;
        this.usingMDLHitCacheSize = usingMDLHitCacheSize;
    }

    public String getKey() { return key; }
    public long getUsingMDLHitCacheSize() { return usingMDLHitCacheSize; }
}
