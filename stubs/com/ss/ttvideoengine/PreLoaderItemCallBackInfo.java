// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: what a preload task reports: its state key and progress.
package com.ss.ttvideoengine;

public class PreLoaderItemCallBackInfo {
    private final int key;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() { return key; }
}
