/*
 * Adapts a TTVideoEngine to IPlayerOptionModifier by forwarding each option read, option write,
 * effect and SR query straight to the engine. Only closeSR goes through MetaVideoSRUtils instead
 * of an engine method. The engine is fixed at construction, so every call acts on that same
 * instance and the adapter keeps no state of its own.
 */
package com.ss.android.metaplayer.api.player.option

import android.os.Bundle
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.ss.android.metaplayer.sr.MetaVideoSRUtils
import com.ss.ttvideoengine.TTVideoEngine

class VideoEnginePlayerOptionModifier(private val mVideoEngine: TTVideoEngine) :
    IPlayerOptionModifier {
    /**
     * SR shutdown is delegated to the shared SR helper, not to an engine method.
     */
    override fun closeSR() {
        MetaVideoSRUtils.closeSR(mVideoEngine)
    }

    override fun isPlaybackUsedSR(): Boolean {
        return mVideoEngine.isplaybackUsedSR()
    }

    /**
     * Values come from the engine unchanged; unlike the IVideoPlayer adapter, no default is
     * substituted.
     */
    override fun getFloatOption(key: Int): Float {
        return mVideoEngine.getFloatOption(key)
    }

    override fun getIntOption(key: Int): Int {
        return mVideoEngine.getIntOption(key)
    }

    override fun setEffect(bundle: Bundle) {
        mVideoEngine.setEffect(bundle)
    }

    override fun setFloatOption(key: Int, value: Float) {
        mVideoEngine.setFloatOption(key, value)
    }

    override fun setIntOption(key: Int, value: Int) {
        mVideoEngine.setIntOption(key, value)
    }

    override fun setLongOption(key: Int, value: Long) {
        mVideoEngine.setLongOption(key, value)
    }

    override fun setStringOption(key: Int, value: String) {
        mVideoEngine.setStringOption(key, value)
    }


}
