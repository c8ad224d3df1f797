/*
 * Decides when the player may start or resume by comparing buffered duration with a threshold.
 * After a stall, the threshold is a water mark that grows with the number of stalls so far; it is
 * computed lazily on the first poll of a stall and reset once playback resumes. For initial or
 * interaction buffering, the threshold is a fixed duration, picked by whether the media was
 * preloaded and taken from a per-instance override or from the settings. The buffering flags
 * matter only for counting stalls and for logging state changes, and they live in each instance.
 */
package com.ss.android.metaplayer.loadcontrol

import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.ttm.player.LoadControl

/**
 * load control 控制是否可以启动播放
 * 轨道、滤镜、解码栈选择均返回0
 */
class MetaVideoLoadControl @JvmOverloads constructor(private var mPreloaded: Boolean = false) : LoadControl() {

    private var mIsBuffering: Boolean = false //是否处于网络加载中
    private var mIsInteractionBuffering: Boolean = false //是否处于交互加载中

    /**
     * Increments only when a stall begins and is never reset, so later stalls in the same instance
     * get larger water marks.
     */
    private var mNetBlockCount: Int = 0 //网络缓冲次数

    /**
     * -1 means no water mark has been computed for the current stall.
     */
    private var mWaterMark: Float = -1f //起播水位

    override fun onTrackSelected(trackType: Int): Int {
        return 0;
    }

    override fun onFilterStackSelected(trackType: Int): Int {
        return 0;
    }

    override fun onCodecStackSelected(trackType: Int): Int {
        return 0;
    }

    /**
     * When null, the settings value is used; this and the next field are compared directly with
     * bufferedDurationMs.
     */
    var mInteractionBufferPreload: Int? = null

    var mInteractionBufferNonPreload: Int? = null

    /**
     * 缓冲时长超过水位线（rebuffering）或交互缓冲时长时返回true
     */
    override fun shouldStartPlayback(bufferedDurationMs: Long, playbackSpeed: Float, rebuffering: Boolean): Boolean {
        if (rebuffering) {

            // Computed once per stall, before mNetBlockCount is incremented for it. With
            // blockDurationInitial 1, growth is linear: 1 + count*factor, so factor 2 and count 3
            // give 7. Otherwise it is initial*(count+1)^factor: initial 500, factor 2 and count 2
            // give 500*9 = 4500. The result is then capped at blockMaxDuration. On the first stall
            // (count 0) both formulas give exactly blockDurationInitial.
            if (mWaterMark == -1f) {
                mWaterMark =
                    (if (MetaEngineSettingsManager.getInstance().blockDurationInitial == 1) (MetaEngineSettingsManager.getInstance().blockDurationInitial +
                            (mNetBlockCount *
                                MetaEngineSettingsManager.getInstance().getBlockIncrementFactor()) * MetaEngineSettingsManager.getInstance().blockDurationInitial).toFloat()
                    else
                        MetaEngineSettingsManager.getInstance().blockDurationInitial.toFloat() * Math.pow(
                            (mNetBlockCount + 1).toDouble(),
                            MetaEngineSettingsManager.getInstance().getBlockIncrementFactor().toDouble())
                            .toFloat())
                        .coerceAtMost(MetaEngineSettingsManager.getInstance().blockMaxDuration.toFloat())
            }

            // A buffer equal to the mark still waits; returning false keeps the engine buffering.
            if (bufferedDurationMs <= mWaterMark) { // 未达到水位线，继续等待
                // Counting only on the transition into buffering means repeated polls during one
                // stall add one stall, not many.
                if (!mIsBuffering) {
                    mNetBlockCount++ //网络缓冲次数+1
                    if (MetaVideoPlayerLog.isDebug())
                        MetaVideoPlayerLog.debug("VideoBufferLoadControlImpl",
                            "start net buffering waterMark: $mWaterMark" +
                                ", mNetBlockDurationInitial:" + MetaEngineSettingsManager.getInstance().blockDurationInitial +
                                ", mNetBlockCount:" + mNetBlockCount +
                                ", mNetBlockIncFactor：" + MetaEngineSettingsManager.getInstance().getBlockIncrementFactor() +
                                ", mNetBlockDurationMax:" + MetaEngineSettingsManager.getInstance().blockMaxDuration +
                                ", mWaterMarkExp:" + MetaEngineSettingsManager.getInstance().blockExperimentType
                                + ", playbackSpeed:" + playbackSpeed)
                }
                mIsBuffering = true
                return false
            } else {
                if (mIsBuffering && MetaVideoPlayerLog.isDebug()) {
                    MetaVideoPlayerLog.debug("VideoBufferLoadControlImpl",
                        "end net buffering waterMark:" + mWaterMark +
                            ", mNetBlockDurationInitial:" + MetaEngineSettingsManager.getInstance().blockDurationInitial +
                            ", mNetBlockCount:" + mNetBlockCount +
                            ", mNetBlockIncFactor：" + MetaEngineSettingsManager.getInstance().getBlockIncrementFactor() +
                            ", mNetBlockDurationMax:" + MetaEngineSettingsManager.getInstance().blockMaxDuration +
                            ", mWaterMarkExp:" + MetaEngineSettingsManager.getInstance().blockExperimentType +
                            ", playbackSpeed:" + playbackSpeed)
                }
                mIsBuffering = false
                // Clearing the mark makes the next stall recompute it with the higher count.
                mWaterMark = -1f //重置
            }
        } else {
            // mPreloaded, fixed at construction, picks which threshold applies; a non-null
            // override field takes priority over the settings.
            val interactionBlockDuration: Int = if (mPreloaded) mInteractionBufferPreload
                ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferPreload
            else mInteractionBufferNonPreload
                ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferNonPreload

            if (bufferedDurationMs <= interactionBlockDuration) { //未满足缓冲时长
                // The flag only stops this log from repeating on every poll; the method returns
                // false either way.
                if (!mIsInteractionBuffering) {
                    mIsInteractionBuffering = true
                    if (MetaVideoPlayerLog.isDebug()) {
                        MetaVideoPlayerLog.debug("VideoBufferLoadControlImpl",
                            "start interaction buffering mPreloaded:" + mPreloaded +
                                ", mInteractionBlockDurationPreloaded" + (mInteractionBufferPreload ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferPreload) +
                                ", mInteractionBlockDurationNonPreloaded：" + (mInteractionBufferNonPreload ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferNonPreload) +
                                ", bufferedDurationMs:" + bufferedDurationMs + ", playbackSpeed:" + playbackSpeed
                        )
                    }
                }
                return false
            } else {
                if (mIsInteractionBuffering && MetaVideoPlayerLog.isDebug()) {
                    MetaVideoPlayerLog.debug("VideoBufferLoadControlImpl",
                        "start interaction buffering mPreloaded:" + mPreloaded +
                            ", mInteractionBlockDurationPreloaded:" + (mInteractionBufferPreload ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferPreload) +
                            ", mInteractionBlockDurationNonPreloaded：" + (mInteractionBufferNonPreload ?: MetaEngineSettingsManager.getInstance().videoInteractionBufferNonPreload) +
                            ", bufferedDurationMs:" + bufferedDurationMs + ", playbackSpeed:" + playbackSpeed
                    )
                }
                mIsInteractionBuffering = false
            }
        }
        // Reached only when the buffer exceeded the threshold of whichever branch ran.
        return true
    }

    companion object {}
}
