/*
 * Declares a read-only query surface over a player: playback status flags, clarity and resolution
 * choices, the current media source, engine type, volume, video metrics and subtitles. Every
 * member except engineOptReader is abstract, so an implementation must supply all the rest.
 * ILayerPlayerStateInquirer builds on this interface to add view-related queries.
 */
package com.ss.android.layerplayer.api

import com.bytedance.metaapi.controller.api.IPlayerOptionReader
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoThumbInfo
import com.ss.ttvideoengine.model.VideoInfo

interface IPlayerStateInquirer {

    // player state
    val isPlaying: Boolean
    val isPreload: Boolean
    val isStop: Boolean
    val isPaused: Boolean
    val isError: Boolean
    val isLoop: Boolean
    val isManualPause: Boolean
    val isActive: Boolean
    val isReleased: Boolean
    val isBuffering: Boolean
    val isPlayCompleted: Boolean
    val isCurrentPlayInvalid: Boolean
    val isCurrentResponse : Boolean
    val isInReuseMode: Boolean
    val isRenderStartRepeat: Boolean

    // player other state
    val isDashSource: Boolean
    val duration: Int
    val watchedDuration: Long
    val watchedDurationForLastLoop: Int

    /**
     * Nullable, unlike supportedVideoInfoList and supportedQualityInfoList, which must return a
     * list, so callers need a null check only for this one of the three.
     */
    fun supportedResolutionInfoList(): List<MetaResolution>?
    //support playInfo list
    fun supportedVideoInfoList(): List<VideoInfo>
    fun supportedQualityInfoList(): List<String>
    fun getClarityResult(): MetaVMClaritySelectResult?

    fun getClaritySelectType(): Int
    /**
     * Nullable, so callers must handle the case where no runtime resolution is available.
     */
    fun getCurrentResolutionRunTime(): MetaResolution?
    fun getIsDowngrade(): Int
    fun getIsUserLowDef(): Int
    fun isVsLowDef(): Int
    fun getPreDowngradeDefinition(): String
    fun getCurrentQualityDesc(): String

    fun getSdkDefinition(): String
    fun getOriginDefinition(): String
    fun getTargetDefinition(): String
    fun getBusinessSelectDefinition(): String

    // current media source
    val isToStartPlay : Boolean
    val isRenderStarted: Boolean
    val playInfo: IBusinessModel?
    val isToStartPrerender: Boolean
    val isMute: Boolean
    val currentPosition: Int
    val playSpeed: Float

    // engine switch
    val playerSDKType: String
    /**
     * The default getter returns null, so implementers may leave it out and callers must expect
     * null.
     */
    val engineOptReader: IPlayerOptionReader?
        get() = null

    // other
    fun getThumbInfoList(): List<MetaVideoThumbInfo>?
    fun getMaxVolume(): Float
    fun getVolume(): Float
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
    fun getVideoSize(): Long
    fun getVideoFps(): Float
    fun getLoopCount(): Int
    fun getBufferCount(): Int
    fun getVideoModelLogoType(): String
    fun getFillScreenStrategy(): String

    /**
     * Nullable, unlike most list getters here, so a missing subtitle list has to be checked before
     * use.
     */
    fun getSupportSubtitle(): List<MetaSubtitleModel>?
    fun getCurrentSubtitleType(): Int
    fun getSourceType(): String
    fun getFormatType(): String
    fun getPrepareMode(): Int
}
