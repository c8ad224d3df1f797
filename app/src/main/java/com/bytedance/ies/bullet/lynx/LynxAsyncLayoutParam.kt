package com.bytedance.ies.bullet.lynx

import com.zenlafen.tasm.ThreadStrategyForRendering

/**
 * Defaults to synchronous layout with all rendering on the UI thread.
 */
class LynxAsyncLayoutParam {
    var async: Boolean? = false
    var threadStrategy: Int? = ThreadStrategyForRendering.ALL_ON_UI.id()

    /** The thread strategy, as the monitor reads it. */
    fun b(): Int? = threadStrategy
}
