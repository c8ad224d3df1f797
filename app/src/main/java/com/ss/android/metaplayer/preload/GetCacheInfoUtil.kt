/*
 * Reports the cached size for a cache key by choosing between two engine queries with a settings
 * switch; when the cache-info lookup finds nothing it returns -1.
 */
package com.ss.android.metaplayer.preload

import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.TTVideoEngine

object GetCacheInfoUtil {
    fun getCacheInfo(uniqueKey: String?): Long {
        if (MetaLibraSettingsManager.getInstance().getFixUsePreloadCacheSizeFunc()) {
            return TTVideoEngine.getCacheFileSize(uniqueKey)
        } else {
            val cacheInfo: DataLoaderHelper.DataLoaderCacheInfo? = TTVideoEngine.getCacheInfo(uniqueKey)
            return cacheInfo?.mCacheSizeFromZero ?: -1
        }
    }
}
