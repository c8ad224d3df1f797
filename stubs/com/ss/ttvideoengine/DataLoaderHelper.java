// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the data loader's cache and progress records, and the loader itself, which keeps the
// options set on it and never runs (there is no native loader).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLoaderHelper {
    private static final DataLoaderHelper DATA_LOADER = new DataLoaderHelper();
    private final Map<Integer, Integer> intValues = new HashMap<>();

    public static DataLoaderHelper getDataLoader() {
        return DATA_LOADER;
    }

    public boolean isRunning() {
        return false;
    }

    public synchronized void setIntValue(int key, int value) {
        intValues.put(key, value);
    }
    public static class DataLoaderCacheInfo {
        public String mKey;
        public long mCacheSizeFromZero;
        public long mMediaSize;
        public String mLocalFilePath;
        public Error mError;

        public boolean finished() {
            return mError != null || (mMediaSize > 0 && mCacheSizeFromZero >= mMediaSize);
        }
    }

    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public int mTaskType;
        public long mCacheSizeFromZero;
        public long mMediaSize;
    }

    public static class DataLoaderTaskLoadProgress {
        public List<DataLoaderCacheInfo> mCacheInfos;
    }
}
