/*
 * Carries the engine, playback speed, dimension limit and video size passed on after engine init.
 * It is built by chaining setters, each of which returns this, and getMinDimension derives the
 * shorter video side from the two stored sizes.
 */
package com.ss.android.metaplayer.sr.datamodel

import com.ss.ttvideoengine.TTVideoEngine
import kotlin.math.min

class MetaSROnAfterInitEngineConfig {
    /**
     * lateinit: getConfigEngine and toString throw UninitializedPropertyAccessException until
     * setConfigEngine has run.
     */
    private lateinit var mEngine: TTVideoEngine
    private var mPlaySpeed: Float = 1.0f

    private var mLimitDimension = 0
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    fun getLimitDimension() = mLimitDimension

    fun getPlaySpeed() = mPlaySpeed

    fun getConfigEngine():TTVideoEngine {
        return mEngine
    }

    /**
     * Returns the shorter side, e.g. 1920 x 1080 gives 1080, and 0 while either size is still
     * unset.
     */
    fun getMinDimension(): Int {
        return min(mVideoWidth, mVideoHeight)
    }

    override fun toString(): String {
        return "MetaSROnAfterInitEngineConfig(mEngine=$mEngine, mPlaySpeed=$mPlaySpeed, mLimitDimension=$mLimitDimension, mVideoWidth=$mVideoWidth, mVideoHeight=$mVideoHeight)"
    }


    fun setLimitDimension(limitDimension: Int): MetaSROnAfterInitEngineConfig {
        mLimitDimension = limitDimension
        return this
    }

    fun setPlaySpeed(speed: Float): MetaSROnAfterInitEngineConfig {
        mPlaySpeed = speed
        return this
    }

    fun setVideoHeight(vidoeHeight: Int): MetaSROnAfterInitEngineConfig {
        mVideoHeight = vidoeHeight
        return this
    }

    fun setVideoWidth(videoWidth: Int): MetaSROnAfterInitEngineConfig {
        mVideoWidth = videoWidth
        return this
    }

    fun setConfigEngine(engine: TTVideoEngine): MetaSROnAfterInitEngineConfig {
        this.mEngine = engine
        return this
    }
}
