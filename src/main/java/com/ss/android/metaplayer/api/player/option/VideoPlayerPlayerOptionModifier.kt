/*
 * Adapts an IVideoPlayer to IPlayerOptionModifier by forwarding each call to the player's own
 * playerOptionModifier. That modifier is read again on every call, so it may appear or change
 * after construction. When it is null, setters and closeSR do nothing and getters return fixed
 * defaults.
 */
package com.ss.android.metaplayer.api.player.option

import android.os.Bundle
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.ss.android.ttvideoplayer.api.IVideoPlayer

class VideoPlayerPlayerOptionModifier(private val mVideoPlayer: IVideoPlayer) :
    IPlayerOptionModifier {
    override fun isPlaybackUsedSR(): Boolean {
        // A null modifier reports false, so SR counts as unused.
        return mVideoPlayer.playerOptionModifier?.isPlaybackUsedSR() ?: false
    }

    override fun closeSR() {
        mVideoPlayer.playerOptionModifier?.closeSR()
    }

    override fun getFloatOption(key: Int): Float {
        // A null modifier gives -0f, which equals 0f under == but is negative zero bitwise.
        return mVideoPlayer.playerOptionModifier?.getFloatOption(key) ?: -0f
    }

    override fun getIntOption(key: Int): Int {
        // A null modifier gives -1, so callers cannot tell it from an option whose real value is
        // -1.
        return mVideoPlayer.playerOptionModifier?.getIntOption(key) ?: -1
    }

    override fun setEffect(bundle: Bundle) {
        // Effects, like every setter here, are dropped silently when the modifier is null.
        mVideoPlayer.playerOptionModifier?.setEffect(bundle)
    }

    override fun setFloatOption(key: Int, value: Float) {
        mVideoPlayer.playerOptionModifier?.setFloatOption(key, value)
    }

    override fun setIntOption(key: Int, value: Int) {
        mVideoPlayer.playerOptionModifier?.setIntOption(key, value)
    }

    override fun setLongOption(key: Int, value: Long) {
        mVideoPlayer.playerOptionModifier?.setLongOption(key, value)
    }

    override fun setStringOption(key: Int, value: String) {
        mVideoPlayer.playerOptionModifier?.setStringOption(key, value)
    }

}
