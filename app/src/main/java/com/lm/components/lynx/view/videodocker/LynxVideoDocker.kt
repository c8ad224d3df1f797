package com.lm.components.lynx.view.videodocker

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 * The "x-video-gui" element: the host's video docker (YxLynxContext.videoGuiDockerFactory), with
 * its props and play controls passed through. Without a factory the element is an empty frame.
 */
class LynxVideoDocker(context: LynxContext?) : UISimpleView<View>(context) {

    private val docker: AbsVideoGUIDocker?
        get() = mView as? AbsVideoGUIDocker

    override fun createView(context: Context): View {
        return YxLynxModule.ctx.videoGuiDockerFactory?.invoke(context) ?: FrameLayout(context)
    }

    @LynxProp(name = "src")
    fun setSrc(src: String) {
        docker?.setSrc(src)
    }

    @LynxProp(name = "poster")
    fun setPoster(poster: String) {
        docker?.setPoster(poster)
    }

    @LynxProp(name = "autoplay")
    fun setAutoPlay(autoPlay: Boolean) {
        docker?.setAutoPlay(autoPlay)
    }

    @LynxProp(name = "autolifecycle")
    fun setAutoLifecycle(autoLifecycle: Boolean) {
        docker?.setAutoLifecycle(autoLifecycle)
    }

    @LynxProp(name = "muted")
    fun setMuted(muted: Boolean) {
        docker?.setMuted(muted)
    }

    @LynxProp(name = "loop")
    fun setLoop(loop: Boolean) {
        docker?.setLoop(loop)
    }

    @LynxProp(name = "inittime")
    fun setInitTime(time: Int) {
        docker?.setInitTime(time)
    }

    @LynxProp(name = "object-fit")
    fun setObjectFit(objectFit: String) {
        docker?.setObjectFit(objectFit)
    }

    @LynxUIMethod
    fun play() {
        HLog.info(TAG, "LynxUIMethod: play")
        docker?.play()
    }

    @LynxUIMethod
    fun pause() {
        HLog.info(TAG, "LynxUIMethod: pause")
        docker?.pause()
    }

    @LynxUIMethod
    fun stop() {
        HLog.info(TAG, "LynxUIMethod: stop")
        docker?.stop()
    }

    override fun destroy() {
        super.destroy()
        docker?.release()
    }

    companion object {
        private const val TAG = "LynxVideoDocker"
    }
}
