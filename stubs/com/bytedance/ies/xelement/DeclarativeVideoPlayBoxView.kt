// Stand-in for the Lynx x-element video box (com.bytedance.ies.xelement), which no registry
// serves: the view a <x-video> element renders into; the element hands its props to these
// setters, and the host's subclass plays the video.
package com.bytedance.ies.xelement

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class DeclarativeVideoPlayBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called once after a batch of props has been set. */
    open fun onPropsUpdateOnce() {}

    open fun setSrc(src: String) {}

    open fun setPoster(poster: String) {}

    open fun setAutoPlay(autoPlay: Boolean) {}

    open fun setAutoLifecycle(autoLifecycle: Boolean) {}

    open fun setDeviceChangeAware(deviceChangeAware: Boolean) {}

    open fun setLoop(loop: Boolean) {}

    open fun setPreload(preload: Boolean) {}

    open fun setRate(rate: Int) {}

    open fun setSinglePlayer(singlePlayer: Boolean) {}

    open fun setInitTime(initTime: Int) {}

    open fun setMuted(muted: Boolean) {}

    open fun setObjectFit(objectFit: String) {}

    open fun setVolume(volume: Float) {}

    open fun setStateChangeReporter(reporter: ((String, Map<String, Any>, DeclarativeVideoPlayBoxView) -> Unit)?) {}

    /** Starts playback; onStarted runs once it has started. */
    open fun playReal(onStarted: (() -> Unit)? = null) {}

    open fun pause() {}

    open fun seek(progress: Int, bResume: Boolean) {}

    open fun performZoom() {}

    open fun performZoomOut() {}
}
