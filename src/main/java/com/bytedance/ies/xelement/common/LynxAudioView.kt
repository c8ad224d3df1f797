/*
 * Abstract FrameLayout that holds an audio player and an optional Lifecycle listener. It forwards
 * window attach and detach events to both, calling the player before the listener.
 */
package com.bytedance.ies.xelement.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class LynxAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both fields are assigned from outside. While a field is null, the forwarding to it is
     * skipped.
     */
    var player: ILynxAudioPlayer? = null
    var lifecycle: Lifecycle? = null

    interface Factory {
        fun create(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LynxAudioView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        player?.attach()
        lifecycle?.onAttachedToWindow()
    }

    /**
     * super runs first, then the player, then the lifecycle listener, in the same order as on
     * attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.detach()
        lifecycle?.onDetachedFromWindow()
    }

    interface Lifecycle {
        fun onAttachedToWindow() {}

        fun onDetachedFromWindow() {}
    }
}
