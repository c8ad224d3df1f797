/*
 * Gson-bound, Serializable set of playback switches, each mapped to a JSON key; most keys repeat
 * the property name, while the first three use snake_case. Nearly all are Int flags defaulting to
 * 0 with private setters, so outside code can only read them. The class has a no-arg constructor,
 * so when a key is absent the initializer value stays, which is how the few val fields keep their
 * non-zero defaults of 1 or 500.
 */
package com.ss.android.metaplayer.settings.metabug

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MetaMixVideoBugFixConfig : Serializable {

    @SerializedName("fix_play_cache_time")
    var fixPlayCacheTime: Int = 0
        private set

    @SerializedName("meta_use_mix_global_play_pool")
    var mixGlobalPlayPool: Int = 0
        private set

    @SerializedName("fix_release_on_search_scene")
    var fixReleaseOnSearchScene: Int = 0
        private set

    @SerializedName("fixPreReleaseForSearch")
    var fixPreReleaseForSearch: Int = 0
        private set

    @SerializedName("fixVideoViewVisibleCondition")
    var fixVideoViewVisibleCondition: Int = 0
        private set

    @SerializedName("fixVideoReleaseHideView")
    var fixVideoReleaseHideView: Int = 0
        private set

    /**
     * Switch paired with fixVideoProgressDelayTime below; that Float delay is 0 unless configured.
     */
    @SerializedName("fixVideoProgressDelay")
    var fixVideoProgressDelay: Int = 0
        private set

    /**
     * 延迟此时间后再回调进度
     */
    @SerializedName("fixVideoProgressDelayTime")
    var fixVideoProgressDelayTime = 0F
        private set

    @SerializedName("fixGetSurface")
    var fixGetSurface: Int = 0
        private set

    @SerializedName("fixPreReleaseWhenPageSelect")
    var fixPreReleaseWhenPageSelect: Int = 0
        private set

    /**
     * 是否上报Pause相关的问题
     */
    @SerializedName("reportPauseEventTraceReport")
    var reportPauseEventTraceReport: Int = 0
        private set

    @SerializedName("fixRePlayAgainWhenTryPlayToUpdateTime")
    var fixRePlayAgainWhenTryPlayToUpdateTime: Int = 0
        private set

    @SerializedName("fixDelayLoadErrorLayout")
    var fixDelayLoadErrorLayout: Int = 0
        private set

    @SerializedName("fixSyncAudioFocus")
    var fixSyncAudioFocus: Int = 0
        private set

    @SerializedName("fixResumePlayWhenLossAudio")
    var fixResumePlayWhenLossAudio: Int = 0
        private set

    @SerializedName("fixFirstFrameCostPostFullscreen")
    var fixFirstFrameCostPostFullscreen: Int = 0
        private set

    /**
     * Declared val with default 1, so this switch stays 1 unless the config supplies another
     * value; Gson can still overwrite it.
     */
    @SerializedName("fixBusinessModelAdTypeError")
    val fixBusinessModelAdTypeError: Int = 1

    /**
     * feedAdUseLowSr and feedAdUseSharp are separate Int keys; nothing in this class makes them
     * mutually exclusive.
     */
    @SerializedName("feedAdUseLowSr")
    var feedAdUseLowSr: Int = 0
        private set

    @SerializedName("feedAdUseSharp")
    var feedAdUseSharp: Int = 0
        private set

    @SerializedName("promptAdVideoCache")
    var promptAdVideoCache: Int = 0
        private set

    /**
     * Int size that pairs with the promptAdVideoCache switch, 0 when absent.
     */
    @SerializedName("promptAdVideoCacheSize")
    var promptAdVideoCacheSize: Int = 0
        private set

    @SerializedName("fixSoftAdExpireTimeError")
    var fixSoftAdExpireTimeError: Int = 0
        private set

    @SerializedName("fixFirstFrameCost")
    var fixFirstFrameCost: Int = 0
        private set

    @SerializedName("fixLastTimeLostWhenPrepare")
    var fixLastTimeLostWhenPrepare: Int = 0
        private set

    @SerializedName("fixThumbProviderDoubleError")
    var fixThumbProviderDoubleError: Int = 0
        private set

    @SerializedName("fixRestoreProgressWhenResume")
    var fixRestoreProgressWhenResume: Int = 0
        private set

    @SerializedName("fixAdReleaseSurface")
    var fixAdReleaseSurface: Int = 0
        private set

    @SerializedName("fixAdVideoPreloadBufferTime")
    var fixAdVideoPreloadBufferTime: Int = 0
        private set

    /**
     * Both intervals default to 500, one for regular playback and one with an AD suffix; being
     * val, only the JSON can change them.
     */
    @SerializedName("optProgressTimeInternal")
    val optProgressTimeInternal: Long = 500

    @SerializedName("optProgressTimeInternalForAD")
    val optProgressTimeInternalForAD: Long = 500

    @SerializedName("fixTextureViewScale")
    var fixTextureViewScale: Int = 0
        private set

    /**
     * Like fixBusinessModelAdTypeError and fixVidModelOpt, a val defaulting to 1 rather than 0.
     */
    @SerializedName("fixQuestionScaleY")
    val fixQuestionScaleY: Int = 1

    @SerializedName("fixAdForceRunUrlModel")
    var fixAdForceRunUrlModel: Int = 0
        private set

    @SerializedName("fixVidModelOpt")
    val fixVidModelOpt: Int = 1
}
