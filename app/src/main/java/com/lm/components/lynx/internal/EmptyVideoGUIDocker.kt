/*
 * Satisfies the video docker contract with a player that plays nothing: every setter and every
 * play, pause, stop and release call returns at once without storing values, so the view keeps no
 * playback state and accepts any call order.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.videodocker.AbsVideoGUIDocker

/**
 * 空视频播放器实现
 */
internal class EmptyVideoGUIDocker constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsVideoGUIDocker(context, attrs, defStyleAttr) {

    override fun setVolume(volume: Float) {
    }

    override fun setDeviceChangeAware(deviceChangeAware: Boolean) {
    }

    override fun setLoop(loop: Boolean) {
    }

    /**
     * The completion callback is neither stored nor called, so code that waits on it before going
     * on never hears back.
     */
    override fun playReal(callback: (() -> Unit)?) {
    }

    override fun setMuted(muted: Boolean) {
    }

    override fun setPreload(preload: Boolean) {
    }

    override fun setFocus(focus: Boolean) {
    }

    override fun setAutoPlay(autoPlay: Boolean) {
    }

    override fun setAutoLifecycle(autoLifecycle: Boolean) {
    }

    /**
     * Nothing is held, so release has nothing to free and can be called any number of times.
     */
    override fun release() {
    }

    override fun setInitTime(initTime: Int) {
    }

    override fun setShowCutEntrance(showCutEntrance: Boolean) {
    }

    override fun setObjectFit(objectFit: String) {
    }

    override fun setSinglePlayer(singlePlayer: Boolean) {
    }

    override fun setPoster(poster: String) {
    }

    override fun setExtra(extra: String) {
    }

    override fun stop() {
    }

    override fun pause() {
    }

    override fun play() {
    }

    override fun setSlotEnabled(slot: Int, enabled: Boolean) {
    }

    override fun setRate(rate: Int) {
    }

    override fun setTemplateItem(templateItem: String) {
    }

    override fun setSrc(src: String) {
    }
}
