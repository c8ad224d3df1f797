/*
 * Builds a callback that focuses the preload strategy on the current video, passing the delivered
 * config models when there are any and calling plain focusMedia when the list is null or empty.
 */
package com.bytedance.metasdk.listener

import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategy
import com.ss.android.metaplayer.preload.strategy.model.MetaPlayVideoInfo
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadConfigModel
import java.lang.ref.WeakReference

object AiEntryCallbackUtil {
    fun getPreloadModelCallbackWrapper(
        metaPreloadStrategyRef: WeakReference<IMetaPreloadStrategy?>,
        currentPlayVideoInfo: MetaPlayVideoInfo
    ): (List<MetaPreloadConfigModel>?) -> Unit {
        return {
            // The strategy is held weakly, so once it has been collected the callback does
            // nothing.
            metaPreloadStrategyRef.get()?.run {
                if (it != null && it.isNotEmpty()) {
                    focusMediaWithConfigJson(currentPlayVideoInfo, it)
                } else {
                    focusMedia(currentPlayVideoInfo)
                }
            }
        }
    }
}
