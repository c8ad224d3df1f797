package com.lm.components.lynx.view.videodocker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

abstract class CommonVideoPlayBoxView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), IVideoController {
    @JvmField
    var viewCache = mutableMapOf<Int,View>()
    var lifecycleOwner: LifecycleOwner? = null
    var reporter: IVideoEventEmitter? = null
    var coverId:String? = null

    val playDurationStatistic = DynamicCoverPlayDurationStatistics()

    /**
     * This removes the registry entry keyed by coverId, even if another view registered that same
     * id later.
     */
    /** Registers this view under its cover id, so the cover's play time can find it. */
    open fun registerCover() {
        DynamicCoverPlayDurationStatistics.registerView(coverId, this)
    }

    open fun unregisterCover(){
        DynamicCoverPlayDurationStatistics.unbindCover(coverId)
    }

    open fun onAttach() {
    }

    open fun onReset() {
    }

    /** The position, in ms, a seek asked for; playback starts from it. */
    open fun setInitTime2(initTime: Int) {
    }

    open fun reportAction(action: String, time: String) {
    }

    /**
     * bindCover runs first so the statistic resets its start time before this view is registered.
     * Registering replaces any view already stored under the same id.
     */
    open fun setDynamicCoverId(it: String?) {
        playDurationStatistic.bindCover(it)
        coverId = it
        DynamicCoverPlayDurationStatistics.registerView(it,this)
    }
}
