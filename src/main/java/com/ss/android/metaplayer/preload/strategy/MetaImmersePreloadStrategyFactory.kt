/*
 * Creates a new strategy on every call, so each caller gets its own scene ID.
 */
package com.ss.android.metaplayer.preload.strategy

import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategy

object MetaImmersePreloadStrategyFactory {

    fun create(): IMetaPreloadStrategy {
        return MetaImmersePreloadStrategy()
    }
}
