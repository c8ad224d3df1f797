/*
 * Collects every setting for one playback in a mutable object: the media source as a video model
 * or a url model, render surfaces, mute, loop, speed, subtitle and audio track choices, decode and
 * preload switches, and listeners. Builder owns a single PlayRequest from its creation, and each
 * setter writes straight into it, so setter order matters only where a setter reads other fields.
 * build() returns that same instance without copying, after filling metaInfo from the video when
 * none was set. setLogLabelForAllModel reads the video at call time, so setVideo must come first
 * for the label to reach the play addresses. The companion fromUrl methods wrap one url into a url
 * model and go through the same Builder path.
 */
package com.ss.android.ugc.aweme.video

import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import com.ss.android.ugc.aweme.player.sdk.api.IVoiceTraitListener
import com.ss.android.ugc.aweme.player.sdk.api.OnPlayerPreparedListener
import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener
import com.ss.android.ugc.aweme.player.sdk.model.IResolution
import com.ss.android.ugc.playerkit.api.FunctionC
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.MediaType
import com.ss.android.ugc.playerkit.model.MetaInfo
import com.ss.android.ugc.playerkit.radar.IRadarTransmitter
import com.ss.android.ugc.playerkit.simapicommon.SimContext
import com.ss.android.ugc.playerkit.simapicommon.model.SimAudio
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import org.json.JSONObject

class PlayRequest {
    var video: SimVideo? = null

    var videoUrlModel: SimVideoUrlModel? = null

    var surface: Surface? = null

    var extraSurfaces: List<Surface>? = null

    var isMute: Boolean = false

    var isRenderReady: Boolean = true

    /**
     * The default is read from PlayerSettingCenter.openSrForAllScene each time a PlayRequest is
     * constructed, so a setting change affects only requests created afterwards unless
     * setUseSuperResolution overrides it.
     */
    var useSuperResolution: Boolean = PlayerSettingCenter.openSrForAllScene

    var isAudioOnly: Boolean = false

    var loop: Boolean = true

    /**
     * Stays an empty string unless setTag receives a non-null value; the Builder never stores null
     * here.
     */
    var tag: String = ""

    var subTag: String = ""

    var withPrepareCallback: Boolean = true

    var withDash: Boolean = true

    /**
     * Starts at PrepareConfig.Normal, and setPrepareConfig is the only Builder setter that
     * replaces it.
     */
    var prepareConfig: PrepareConfig = PrepareConfig.Normal

    var playerPreparedListener: OnPlayerPreparedListener? = null

    var commonMobParameters: HashMap<String, Any>? = null

    var preRenderListener: OnPreRenderListener? = null

    var isPreRenderAhead: Boolean = false

    var isRequireSurface: Boolean = true

    var useSurfaceView: Boolean = false

    var preCreated: Boolean = false

    var disableRenderAudio: Boolean = false

    var gaussianParams: Bundle? = null

    var userRequestPlayTime: Long = 0

    var initialStartTimeMs: Int = 0

    var modelType: Int = 1

    var actionType: String = ""

    @JvmField
    var changeSpeed: Boolean = false

    /**
     * Writing speed directly leaves changeSpeed false; only Builder.setSpeed sets both together,
     * so code that checks changeSpeed sees a speed only when it came through the Builder.
     */
    var speed: Float = 1.0f

    var processAudioAddr: Long = 0L

    /**
     * The default lambda is the identity, so an address passes through unchanged, for example
     * 4096L maps to 4096L, until setAudioAddrUpdater installs another mapping.
     */
    var audioAddrUpdater: FunctionC<Long, Long> = FunctionC<Long, Long> { origin: Long -> origin }

    var metaInfo: MetaInfo? = null

    /**
     * 重试时，是否忽略selectableBitrates
     */
    var ignoreSelectableBitrates: Boolean = false

    var forceInitialStartZero: Boolean = false

    var bufferPreloadConfig: BufferPreloadConfig? = null

    var enablePlayerSdkEventTracking: Boolean = false

    /**
     * Holds two buffer sizes side by side; the no-argument constructor leaves both at 0, and the
     * two-argument one stores them exactly as given, with no range check.
     */
    class BufferPreloadConfig {
        var dangerBufferSize = 0
        var secureBufferSize = 0

        constructor(dangerBufferSize: Int, secureBufferSize: Int) {
            this.dangerBufferSize = dangerBufferSize
            this.secureBufferSize = secureBufferSize
        }

        constructor()
    }

    var slowSurfaceBugFix: Boolean = false

    var enableCorrectRealClock: Boolean = false

    var forceNotReuseEngine: Boolean = false

    /**初始化音轨id*/
    var initialDubbedAudioModelInfoId: Int = -1
    /**是否初始化字幕*/
    var subtitlesEnable = false
    /**初始化字幕id*/
    var languageId = 0
    /**字幕模型字符串*/
    var subtitleDesInfoModel: String? = null
    var subtitlesLazyLoading = false
    /**
     * setPlaySubtitleConfig writes this together with subtitleDesInfoModel, and the separate
     * setters can set each one on its own, so the string and object forms are not kept in step by
     * this class.
     */
    var subtitleDesInfoModelJSONObject: JSONObject? = null

    var disableTextureRender: Boolean = false

    var supportPlayNoSurface: Boolean = false

    var forceUseTextureRender: Boolean = false

    var preloadSocketReuse: Boolean = false

    var voiceTraitListener: IVoiceTraitListener? = null

    var disablePlayerRecreate = false

    var forceUseHardwareDecode = false

    var forceUseSolfwareDecode = false

    var audioList: List<SimAudio>? = null

    var resolution: IResolution? = null

    var preDecodeNotRender: Boolean = false

    var preRenderNeedRangeRequest: Boolean = true

    var callCurrentPlaybackTime: Boolean = false

    /**
     * -1 is the default when no loop start point was set; the setter stores any int as given, and
     * nothing here checks it against loopPlayEndTime.
     */
    var loopPlayStartTime: Int = -1

    var loopPlayEndTime: Int = -1

    var forceReleaseSessionAfterPlayStop: Boolean = false

    var needScheduleOnRenderMsg: Boolean = false

    var resumeNeverPrepare: Boolean = false

    var needCookie: Boolean = false

    @Deprecated("")
    var loopStartTimeMs: Int = 0

    @Deprecated("")
    var loopEndTimeMs: Int = 0

    /**
     * -1 is the default when setVoiceStreamType was never called.
     */
    var voiceStreamType: Int = -1

    /**
     * Written only by Builder.setLogLabelForAllModel, which trims it to at most six characters; it
     * stays null when that call returns early.
     */
    var logLabel: String? = null

    fun isChangeSpeed(): Boolean {
        return changeSpeed
    }

    class Builder {
        /**
         * Created once per Builder and returned by build() without a copy, so setters called after
         * build() still change the request already handed out, and a second build() returns the
         * same object.
         */
        private val mPlayRequest = PlayRequest()

        fun setVideo(video: SimVideo?): Builder {
            mPlayRequest.video = video
            return this
        }

        fun setVideoUrlModel(videoUrlModel: SimVideoUrlModel?): Builder {
            mPlayRequest.videoUrlModel = videoUrlModel
            return this
        }

        fun setSurface(surface: Surface?): Builder {
            mPlayRequest.surface = surface
            return this
        }

        fun setWithPrepareCallback(withPrepareCallback: Boolean): Builder {
            mPlayRequest.withPrepareCallback = withPrepareCallback
            return this
        }

        fun setWithDash(withDash: Boolean): Builder {
            mPlayRequest.withDash = withDash
            return this
        }

        fun setMute(isMute: Boolean): Builder {
            mPlayRequest.isMute = isMute
            return this
        }

        fun setUseSuperResolution(useSuperResolution: Boolean): Builder {
            mPlayRequest.useSuperResolution = useSuperResolution
            return this
        }

        /**
         * Maps the retry flag onto ignoreSelectableBitrates; no field named for retry exists.
         */
        fun setRetryOnError(retryOnError: Boolean): Builder {
            mPlayRequest.ignoreSelectableBitrates = retryOnError
            return this
        }

        fun setLoop(isLoop: Boolean): Builder {
            mPlayRequest.loop = isLoop
            return this
        }

        fun setIsRenderReady(isRenderReady: Boolean): Builder {
            mPlayRequest.isRenderReady = isRenderReady
            return this
        }

        fun setTag(tag: String?): Builder {
            // A null tag is ignored and the earlier value, by default an empty string, is kept.
            if (tag != null) {
                mPlayRequest.tag = tag
            }
            return this
        }

        fun setSubTag(subTag: String?): Builder {
            // As with setTag, null leaves the earlier subTag in place.
            if (subTag != null) {
                mPlayRequest.subTag = subTag
            }
            return this
        }

        fun setPrepareConfig(prepareConfig: PrepareConfig): Builder {
            mPlayRequest.prepareConfig = prepareConfig
            return this
        }

        fun setExtraSurfaces(extraSurfaces: List<Surface>?): Builder {
            mPlayRequest.extraSurfaces = extraSurfaces
            return this
        }

        fun setPlayerPreparedListener(playerPreparedListener: OnPlayerPreparedListener?): Builder {
            mPlayRequest.playerPreparedListener = playerPreparedListener
            return this
        }

        fun setPreRenderListener(preRenderListener: OnPreRenderListener?): Builder {
            mPlayRequest.preRenderListener = preRenderListener
            return this
        }

        fun setRequireSurface(requireSurface: Boolean): Builder {
            mPlayRequest.isRequireSurface = requireSurface
            return this
        }

        fun setUseSurfaceView(useSurfaceview: Boolean): Builder {
            mPlayRequest.useSurfaceView = useSurfaceview
            return this
        }

        fun setIsPreCreated(isPreCreated: Boolean): Builder {
            mPlayRequest.preCreated = isPreCreated
            return this
        }

        fun setDisableRenderAudio(disableRenderAudio: Boolean): Builder {
            mPlayRequest.disableRenderAudio = disableRenderAudio
            return this
        }

        fun setUserRequestPlayTime(userRequestPlayTime: Long): Builder {
            mPlayRequest.userRequestPlayTime = userRequestPlayTime
            return this
        }

        fun setIsPreRenderAhead(preRenderAhead: Boolean): Builder {
            mPlayRequest.isPreRenderAhead = preRenderAhead
            return this
        }

        fun setIsAudioOnly(isAudioOnly: Boolean): Builder {
            mPlayRequest.isAudioOnly = isAudioOnly
            return this
        }

        fun setInitialStartTimeMs(initialStartTimeMs: Int): Builder {
            mPlayRequest.initialStartTimeMs = initialStartTimeMs
            return this
        }

        fun setCommonMobParameters(commonMobParameters: HashMap<String, Any>?): Builder {
            mPlayRequest.commonMobParameters = commonMobParameters
            return this
        }

        fun setEnablePlayerSdkEventTracking(enablePlayerSdkEventTracking: Boolean): Builder {
            mPlayRequest.enablePlayerSdkEventTracking = enablePlayerSdkEventTracking
            return this
        }

        fun setProcessAudioAddr(processAudioAddr: Long): Builder {
            mPlayRequest.processAudioAddr = processAudioAddr
            return this
        }

        fun setAudioAddrUpdater(audioAddrUpdater: FunctionC<Long, Long>): Builder {
            mPlayRequest.audioAddrUpdater = audioAddrUpdater
            return this
        }

        fun setModelType(type: Int): Builder {
            mPlayRequest.modelType = type
            return this
        }

        fun setSlowSurfaceBugFix(slowSurfaceBugFix: Boolean): Builder {
            mPlayRequest.slowSurfaceBugFix = slowSurfaceBugFix
            return this
        }

        fun setEnableCorrectRealClock(enableCorrectRealClock: Boolean): Builder {
            mPlayRequest.enableCorrectRealClock = enableCorrectRealClock
            return this
        }

        fun setForceNotReuseEngine(isRelease: Boolean): Builder {
            mPlayRequest.forceNotReuseEngine = isRelease
            return this
        }

        fun setInitialDubbedAudioModelInfoId(initialDubbedAudioModelInfoId: Int): Builder {
            mPlayRequest.initialDubbedAudioModelInfoId = initialDubbedAudioModelInfoId
            return this
        }

        fun setPlaySubtitleConfig(
            subtitlesEnable: Boolean,
            languageId: Int,
            subtitleDesInfoModel: String?,
            subtitlesLazyLoading: Boolean,
            subtitleDesInfoModelJSONObject: JSONObject?
        ): Builder {
            // Writes all five subtitle fields in one call, so it overwrites whatever the single
            // subtitle setters and setLanguageId stored before it; setters called after it
            // override it in turn.
            mPlayRequest.subtitlesEnable = subtitlesEnable
            mPlayRequest.languageId = languageId
            mPlayRequest.subtitleDesInfoModel = subtitleDesInfoModel
            mPlayRequest.subtitlesLazyLoading = subtitlesLazyLoading
            mPlayRequest.subtitleDesInfoModelJSONObject = subtitleDesInfoModelJSONObject
            return this
        }

        fun setSubtitlesEnable(subtitlesEnable: Boolean): Builder {
            mPlayRequest.subtitlesEnable = subtitlesEnable
            return this
        }

        fun setSubtitleDesInfoModel(subtitleDesInfoModel: String?): Builder {
            mPlayRequest.subtitleDesInfoModel = subtitleDesInfoModel
            return this
        }

        fun setSubtitlesLazyLoading(lazyLoading: Boolean): Builder {
            mPlayRequest.subtitlesLazyLoading = lazyLoading
            return this
        }

        fun setSubtitleDesInfoModelJSONObject(subtitleDesInfoModelJSONObject: JSONObject?): Builder {
            mPlayRequest.subtitleDesInfoModelJSONObject = subtitleDesInfoModelJSONObject
            return this
        }

        fun setMetaInfo(metaInfo: MetaInfo?): Builder {
            mPlayRequest.metaInfo = metaInfo
            return this
        }

        fun setDisableTextureRender(disableTextureRender: Boolean): Builder {
            mPlayRequest.disableTextureRender = disableTextureRender
            return this
        }

        fun setForceInitialStartZero(forceInitialStartZero: Boolean): Builder {
            mPlayRequest.forceInitialStartZero = forceInitialStartZero
            return this
        }

        fun setBufferPreloadConfig(config: BufferPreloadConfig?): Builder {
            mPlayRequest.bufferPreloadConfig = config
            return this
        }

        fun setSupportPlayNoSurface(support: Boolean): Builder {
            mPlayRequest.supportPlayNoSurface = support
            return this
        }

        fun setForceUseTextureRender(force: Boolean): Builder {
            mPlayRequest.forceUseTextureRender = force
            return this
        }

        fun setPreloadSocketReuse(preloadSocketReuse: Boolean): Builder {
            mPlayRequest.preloadSocketReuse = preloadSocketReuse
            return this
        }

        fun setActionType(actionType: String): Builder {
            mPlayRequest.actionType = actionType
            return this
        }

        fun setIsPhotoMode(isPhotoMode: Boolean): Builder {
            // Only true changes anything: it clears the surface and marks the surface as not
            // required. False leaves earlier values as they were, and a later setSurface or
            // setRequireSurface call undoes the effect.
            if (isPhotoMode) {
                setSurface(null)
                setRequireSurface(false)
            }
            return this
        }

        fun setSpeed(speed: Float): Builder {
            mPlayRequest.speed = speed
            // changeSpeed is set even when speed is 1.0f, so any call to setSpeed marks the
            // request as changing speed.
            mPlayRequest.changeSpeed = true
            return this
        }

        fun setSimAudioList(simAudioList: List<SimAudio>?): Builder {
            mPlayRequest.audioList = simAudioList
            return this
        }

        fun setDisablePlayerRecreate(disablePlayerRecreate: Boolean): Builder {
            mPlayRequest.disablePlayerRecreate = disablePlayerRecreate
            return this
        }

        fun setResolution(resolution: IResolution?): Builder {
            mPlayRequest.resolution = resolution
            return this
        }

        fun setNeedScheduleOnRenderMsg(needScheduleOnRenderMsg: Boolean): Builder {
            mPlayRequest.needScheduleOnRenderMsg = needScheduleOnRenderMsg
            return this
        }

        /**
         * Returns a nullable Builder, so Kotlin callers chaining after it need a safe call even
         * though it always returns this; setForceUseSolfwareDecode, setPreDecodeNotRender and
         * setPreRenderNeedRangeRequest share this return type.
         */
        fun setForceUseHardwareDecode(enable: Boolean): Builder? {
            mPlayRequest.forceUseHardwareDecode = enable
            return this
        }

        fun setResumeNeverPrepare(resumeNeverPrepare: Boolean): Builder {
            mPlayRequest.resumeNeverPrepare = resumeNeverPrepare
            return this
        }

        fun setCurrentPlaybackTime(currentPlaybackTime: Boolean): Builder {
            mPlayRequest.callCurrentPlaybackTime = currentPlaybackTime
            return this
        }

        fun setGaussianParams(gaussianParams: Bundle?): Builder {
            mPlayRequest.gaussianParams = gaussianParams
            return this
        }

        fun setForceUseSolfwareDecode(enable: Boolean): Builder? {
            // Stored independently of forceUseHardwareDecode, so both flags can be true at once;
            // this class does not resolve that case.
            mPlayRequest.forceUseSolfwareDecode = enable
            return this
        }

        fun setLanguageId(languageId: Int): Builder {
            mPlayRequest.languageId = languageId
            return this
        }

        fun setLoopPlayStartTime(startTime: Int): Builder {
            mPlayRequest.loopPlayStartTime = startTime
            return this
        }

        fun setLoopPlayEndTime(endTime: Int): Builder {
            mPlayRequest.loopPlayEndTime = endTime
            return this
        }

        fun setPreDecodeNotRender(preDecodeNotRender: Boolean): Builder? {
            mPlayRequest.preDecodeNotRender = preDecodeNotRender
            return this
        }

        fun setPreRenderNeedRangeRequest(preRenderNeedRangeRequest: Boolean): Builder? {
            mPlayRequest.preRenderNeedRangeRequest = preRenderNeedRangeRequest
            return this
        }

        fun setForceReleaseSessionAfterPlayStop(forceReleaseSessionAfterPlayStop: Boolean): Builder {
            mPlayRequest.forceReleaseSessionAfterPlayStop = forceReleaseSessionAfterPlayStop
            return this
        }

        fun setNeedCookie(needCookie: Boolean): Builder {
            mPlayRequest.needCookie = needCookie
            return this
        }

        fun setLoopStartTimeMs(loopStartTimeMs: Int): Builder {
            mPlayRequest.loopStartTimeMs = loopStartTimeMs
            return this
        }

        fun setLoopEndTimeMs(loopEndTimeMs: Int): Builder {
            mPlayRequest.loopEndTimeMs = loopEndTimeMs
            return this
        }

        fun setVoiceTraitListener(voiceTraitListener: IVoiceTraitListener?): Builder {
            mPlayRequest.voiceTraitListener = voiceTraitListener
            return this
        }

        fun setVoiceStreamType(voiceStreamType: Int): Builder {
            mPlayRequest.voiceStreamType = voiceStreamType
            return this
        }

        fun setLogLabelForAllModel(originLogLabel: String?): Builder {
            val transmitter: IRadarTransmitter? = SimContext.radarTransmitter()
            // && binds tighter than ||, so this returns early when a transmitter exists but is
            // disabled, or when the label is null or empty. A null transmitter does not stop the
            // call. Nothing is written on an early return, so an earlier logLabel is kept.
            if (transmitter != null && !transmitter.enabled() || TextUtils.isEmpty(originLogLabel)) {
                return this
            }
            // 日志标签最多保留前6个字符
            val logLabel = originLogLabel?.let { it.substring(0, 6.coerceAtMost(it.length)) }
            mPlayRequest.logLabel = logLabel
            // Only the video already set on the request is labelled; calling setVideo after this
            // method leaves the new video's addresses without a label, though logLabel itself is
            // still set.
            val video = mPlayRequest.video
            if (video != null) {
                video.playAddr?.setLogLabel(logLabel)
                video.playAddrH264?.setLogLabel(logLabel)
                video.playAddrBytevc1?.setLogLabel(logLabel)
                // Each bit rate entry gets the label on its playAddrBytevc1 and playAddr; a null
                // bitRate list skips the loop.
                video.bitRate?.forEach { bitRate ->
                    bitRate.playAddrBytevc1?.setLogLabel(logLabel)
                    bitRate.playAddr?.setLogLabel(logLabel)
                }
            }

            return this
        }

        fun build(): PlayRequest {
            // An explicitly set metaInfo wins. Only when it is null does build copy the video's
            // metaInfo, which may itself be null when no video was set.
            if (mPlayRequest.metaInfo == null) {
                mPlayRequest.metaInfo = mPlayRequest.video?.metaInfo
            }
            return mPlayRequest
        }
    }

    companion object {
        @Deprecated("")
        @JvmStatic
        fun fromUrl(url: String): PlayRequest {
            val builder = Builder()
            val videoUrlModel = SimVideoUrlModel()
            videoUrlModel.setUrlList(listOf(url))
            builder.setVideoUrlModel(videoUrlModel)
            return builder.build()
        }

        @Deprecated("")
        fun fromUrl(url: String, mediaType: MediaType): PlayRequest {
            val playRequest = fromUrl(url)
            // Overrides the default true: only MediaType.VIDEO keeps a surface required, so any
            // other media type plays without requiring one.
            playRequest.isRequireSurface = mediaType == MediaType.VIDEO
            return playRequest
        }
    }
}
