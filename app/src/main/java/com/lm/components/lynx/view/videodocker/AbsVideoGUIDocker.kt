/*
 * An abstract RelativeLayout base for video views that leaves player setup (source, start time,
 * mute, volume, loop, fit, poster, rate, slots) and playback control (play, pause, stop, release)
 * to subclasses. Only setTopInset has a body here, and that body does nothing, so a subclass must
 * override it for the inset to have any effect.
 */
package com.lm.components.lynx.view.videodocker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

abstract class AbsVideoGUIDocker(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr) {
    @JvmField
    var viewCache = mutableMapOf<Int,View>()

    abstract fun setSrc(id:String)

    abstract fun setInitTime(time: Int)

    abstract fun setMuted(muted: Boolean)

    abstract fun setVolume(volume: Float)

    abstract fun setPreload(preload: Boolean)

    abstract fun setAutoLifecycle(autoLifecycle: Boolean)

    abstract fun setLoop(loop: Boolean)

    abstract fun setObjectFit(objectFit: String)

    abstract fun play()

    abstract fun playReal(onFirstFramePlayed: (()->Unit)?=null)

    abstract fun pause()

    abstract fun stop()

    abstract fun release()

    abstract fun setRate(rate: Int)

    abstract fun setFocus(focus: Boolean)

    abstract fun setAutoPlay(autoPlay: Boolean)

    abstract fun setDeviceChangeAware(deviceChangeAware: Boolean)

    abstract fun setPoster(poster: String)

    abstract fun setShowCutEntrance(showCutEntrance: Boolean)

    abstract fun setSinglePlayer(singlePlayer: Boolean)

    abstract fun setTemplateItem(templateItem: String)

    abstract fun setExtra(extra: String)

    /**
     * Takes a numeric slot type and a flag, so one method covers every slot type.
     */
    abstract fun setSlotEnabled(slotType: Int, enabled: Boolean)

    open fun setTopInset(value: Float) {

    }
}
