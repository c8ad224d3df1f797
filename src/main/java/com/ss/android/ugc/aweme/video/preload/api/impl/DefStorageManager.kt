/*
 * Storage manager that ignores the requested strategy and reports strategies as disabled. The
 * cache directory is wrapped by PolarisFileWrapper from the context's cacheDir and the VideoCache
 * type's directory name. A null context passes a null parent.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager
import java.io.File

internal object DefStorageManager : IStorageManager {
    override fun getCacheDir(context: Context?, strategy: IStorageManager.StorageStrategy?): File? {
        return PolarisFileWrapper(context?.cacheDir, IVideoPreloadManager.Type.VideoCache.getCacheDirName())
    }

    override fun isStrategyEnabled() = false
}
