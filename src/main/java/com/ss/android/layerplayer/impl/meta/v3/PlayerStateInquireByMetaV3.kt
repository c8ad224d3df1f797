/*
 * Answers state queries about the current playback by reading live values on each access, with
 * nothing cached except three references. Those references are the player, the container's status
 * object and its play-settings executor. Playback flags such as playing, paused or buffering come
 * from the status object, while loop, mute and speed come from the settings. Media, clarity and
 * timing data come from the player. When a model or clarity result is missing, the getters fall
 * back to 0, an empty string, null or an empty list. Boolean conditions are returned as 1 or 0
 * where the interface expects an Int.
 */
package com.ss.android.layerplayer.impl.meta.v3

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoThumbInfo
import com.ss.android.metaplayer.clientresselect.videomodel.MetaResolutionInfoHelper
import com.ss.android.metaplayer.player.v3.PlayerByMetaV3
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoInfo
import java.util.Locale

class PlayerStateInquireByMetaV3(player: IPlayer?, private val containerLayout: LayerContainerLayout) :
    IPlayerStateInquirer {
    /**
     * Both references are captured once at construction and never reassigned here, so later reads
     * use whichever objects the container returned at that moment.
     */
    private var mPlayerStatus = containerLayout.playerStatus
    private var mPlayerSettings = containerLayout.getPlaySettingsExecutor()
    /**
     * Construction throws unless the player is a non-null PlayerByMetaV3. The field is declared as
     * IPlayer, so every read below goes through IPlayer members.
     */
    private var mPlayer: IPlayer = player as PlayerByMetaV3

    /**
     * The player checks the validity of its own current play info.
     */
    override val isCurrentPlayInvalid: Boolean
        get() = mPlayer.checkIsInvalid(mPlayer.playInfo)
    /**
     * This is 0 when there is no clarity result or no target result.
     */
    override val claritySelectType: Int
        get() = mPlayer.clarityResult?.targetResult?.definitionSource ?: 0
    override val sourceType: String?
        get() = mPlayer.sourceType
    /**
     * Width and height come from the container layout's fields, not from the player.
     */
    override val videoWidth: Int
        get() = containerLayout.mVideoWidth
    override val videoHeight: Int
        get() = containerLayout.mVideoHeight
    override val playInfo: IBusinessModel?
        get() = containerLayout.getBusinessModel()
    override val businessSelectDefinition: String?
        get() = mPlayer.clarityResult?.videoInfo?.getValueStr(7)
    override val currentPosition: Int
        get() = mPlayer.currentPosition
    override val duration: Int
        get() = mPlayer.duration
    override val maxVolume: Float
        get() = mPlayer.maxVolume
    override val volume: Float
        get() = mPlayer.volume
    override val currentResolutionRunTime: MetaResolution?
        get() = mPlayer.currentResolution
    override val thumbInfoList: List<MetaVideoThumbInfo>?
        get() = mPlayer.metaVideoModel?.thumbInfoList
    override val fillScreenStrategy: String
        get() {
            // The video info is looked up for the resolution currently in use, so the value can
            // change after a stream switch. If the model or the matching info is missing, an empty
            // string is returned.
            mPlayer.metaVideoModel?.getVideoInfo(currentResolutionRunTime)?.let {
                return it.fillScreenStrategy
            }
            return ""
        }
    override val videoModelLogoType: String
        get() {
            mPlayer.metaVideoModel?.getVideoInfo(currentResolutionRunTime)?.let {
                return it.logoType
            }
            return ""
        }
    override val formatType: String
        get() {
            // This reads the original engine video model rather than the video info for the
            // current resolution, and gives an empty string when either model is absent.
            mPlayer.metaVideoModel?.originVideoModel?.let {
                return it.getVideoRefStr(226)
            }
            return ""
        }
    override fun getIsDowngrade(): Int {
        // This is 1 whenever the target result carries any definition label, whatever its value.
        // The same label is exposed as preDowngradeDefinition.
        return if (mPlayer.clarityResult?.targetResult?.definitionLabel != null) 1 else 0
    }
    override val originDefinition: String?
        get() {
            val clarityResult = mPlayer.clarityResult?.payload
            // The payload's type decides the result. A Resolution gives its string form
            // upper-cased with Locale.ROOT, so "ab" becomes "AB" on any device locale. A non-empty
            // String is looked up through the helper, giving null if nothing matches. An empty
            // string, a null payload or any other type gives null.
            return when (clarityResult) {
                is Resolution -> clarityResult.toString().uppercase(Locale.ROOT)
                is String -> {
                    if (clarityResult.isNotEmpty()) {
                        MetaResolutionInfoHelper.getResolutionInfo(clarityResult)?.basicResolutionName
                    } else null
                }

                else -> null
            }
        }
    /**
     * Speed comes from the settings executor, so it reflects the requested setting rather than a
     * value read back from the player.
     */
    override val playSpeed: Float
        get() = mPlayerSettings.speed
    override val watchedDuration: Long
        get() = mPlayer.watchedDuration
    override val watchedDurationForLastLoop: Int
        get() = mPlayer.watchedDurationLastLoop
    override val bufferCount: Int
        get() = mPlayerStatus.bufferCount
    override val loopCount: Int
        get() = mPlayer.loopCount
    override val clarityResult: MetaVMClaritySelectResult?
        get() = mPlayer.clarityResult
    override val prepareMode: Int
        get() = mPlayer.prepareMode
    override val videoSize: Long
        get() {
            // This returns 0 when there is no model or no video info for the current resolution.
            mPlayer.metaVideoModel?.getVideoInfo(currentResolutionRunTime)?.let {
                return it.getValueLong(12)
            }
            return 0
        }
    /**
     * This is 1 only when isFromCache is true; a missing clarity result counts as 0.
     */
    override val isVsLowDef: Int
        get() = if (mPlayer.clarityResult?.isFromCache == true) 1 else 0
    override val preDowngradeDefinition: String?
        get() = mPlayer.clarityResult?.targetResult?.definitionLabel
    override fun getIsUserLowDef(): Int {
        // This is 1 only when the clarity result is marked selected, and 0 when it is not or when
        // it is missing.
        return if (mPlayer.clarityResult?.isSelected == true) 1 else 0
    }
    override val targetDefinition: String?
        get() = mPlayer.clarityResult?.targetResult?.resultDefinition
    override val sdkDefinition: String?
        get() = mPlayer.eventLoggerSource?.getLogValueStr(76)
    override val playerSDKType: String?
        get() = mPlayer.playerSDKType
    override val currentQualityDesc: String?
        get() = mPlayer.currentQualityDesc
    /**
     * This falls back to 0f when the player has no option modifier.
     */
    override val videoFps: Float
        get() = mPlayer.playerOptionModifier?.getFloatOption(70) ?: 0f
    override val isInReuseMode: Boolean
        get() = mPlayer.isInReuseMode
    override val currentSubtitleType: Int
        get() = mPlayer.currentSubtitleType
    override val supportSubtitle: List<MetaSubtitleModel>?
        get() = mPlayer.supportSubtitle
    /**
     * The flags below read the container's status object, except isLoop and isMute, which read the
     * settings. isCurrentResponse, isDashSource and isPreload read the player.
     */
    override val isActive: Boolean
        get() = mPlayerStatus.isActive
    override val isBuffering: Boolean
        get() = mPlayerStatus.isBufferStart
    override val isCurrentResponse: Boolean
        get() = mPlayer.isCurrentResponse
    override val isDashSource: Boolean
        get() = mPlayer.isDashSource
    override val isError: Boolean
        get() = mPlayerStatus.isError
    override val isLoop: Boolean
        get() = mPlayerSettings.isLoop
    override val isManualPause: Boolean
        get() = mPlayerStatus.isManualPause
    override val isMute: Boolean
        get() = mPlayerSettings.isMute
    override val isPaused: Boolean
        get() = mPlayerStatus.isPause
    override val isPlayCompleted: Boolean
        get() = mPlayerStatus.isComplete
    override val isPlaying: Boolean
        get() = mPlayerStatus.isPlay
    override val isPreload: Boolean
        get() = mPlayer.isPreloaded
    override val isReleased: Boolean
        get() = mPlayerStatus.isRelease
    override val isRenderStartRepeat: Boolean
        get() = mPlayerStatus.isRenderStartRepeat
    override val isRenderStarted: Boolean
        get() = mPlayerStatus.isRenderStart
    override val isStop: Boolean
        get() = mPlayerStatus.isStop
    override val isToStartPlay: Boolean
        get() = mPlayerStatus.isStartToPlay
    override val isToStartPrerender: Boolean
        get() = mPlayerStatus.isPreRender
    override fun supportedQualityInfoList(): List<String> {
        return mPlayer.supportedQualityInfoList()
    }

    override fun supportedResolutionInfoList(): List<MetaResolution> {
        // Both list getters return an empty list instead of null when the player has no meta video
        // model.
        return mPlayer.metaVideoModel?.allSupportResolution ?: emptyList()
    }

    override fun supportedVideoInfoList(): List<VideoInfo> {
        return mPlayer.metaVideoModel?.videoInfoList ?: emptyList()
    }
}
