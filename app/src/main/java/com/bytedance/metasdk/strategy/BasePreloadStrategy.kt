/*
 * Base for preload strategies: it logs a cancellation reason and cancels the held preloader, if
 * any, and leaves onPreloadCancelled as an optional no-op hook.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metasdk.api.IMetaPreloader
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

abstract class BasePreloadStrategy : IItemStatusCallback {

    companion object {
        const val TAG = "BasePreloadStrategy"
    }

    private var preloader: IMetaPreloader? = null

    fun cancelPreload(reason: String) {
        MetaVideoPlayerLog.info(TAG, "cancelPreload, reason = $reason")
        preloader?.cancel()
    }

    open fun onPreloadCancelled() {}
}
