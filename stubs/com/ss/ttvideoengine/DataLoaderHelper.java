// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: the data loader's cache and progress records.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;
import java.util.List;

public class DataLoaderHelper {
    public static class DataLoaderCacheInfo {
        public String mKey;
        public long mCacheSizeFromZero;
        public long mMediaSize;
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
