// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: an info event the engine reports by key.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private final String key;
    private final long usingMDLHitCacheSize;
    /** The data loader task key of the play the info is about; null when the play used none. */
    private String usingMDLPlayTaskKey;

    public VideoEngineInfos(String key, long usingMDLHitCacheSize) {
        this.key = key;
        this.usingMDLHitCacheSize = usingMDLHitCacheSize;
    }

    public String getKey() { return key; }
    public long getUsingMDLHitCacheSize() { return usingMDLHitCacheSize; }
    public String getUsingMDLPlayTaskKey() { return usingMDLPlayTaskKey; }
}
