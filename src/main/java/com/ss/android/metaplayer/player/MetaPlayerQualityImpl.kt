/*
 * Turns player lifecycle callbacks into first-frame reporting, clarity switching and
 * super-resolution setup. onCreatePlayer stores the player and business model, which most other
 * callbacks need; when either is missing those callbacks return without acting, and onRelease
 * clears them again. The full-screen flag feeds both the clarity manager and the SR size limit.
 * The first onFullScreen after creation only records state, and later ones ask the clarity
 * manager, whose callback re-sizes SR for the current or target definition.
 */
package com.ss.android.metaplayer.player

import android.text.TextUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.clientresselect.MetaVideoClarityManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils
import com.ss.android.metaplayer.player.report.FirstFrameReportManager
import com.ss.android.metaplayer.sr.MetaVideoSRUtils
import com.ss.android.metaplayer.sr.datamodel.MetaSROnAfterInitEngineConfig
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.utils.Error

class MetaPlayerQualityImpl(private val playerProxy: IPlayer) : IMetaPlayerQualityListener {
    /**
     * This is reset in onRelease, so the first full-screen event after re-creation again only
     * records state.
     */
    private var mHasInitFullScreen = false
    private var mVideoPlayer: IVideoPlayer? = null
    private var mBusinessModel: IBusinessModel? = null
    private var mFullScreen = false
    /**
     * The largest cache hit seen and its file hash; these are not reset in onRelease.
     */
    private var mHitCacheSize = 0L
    private var mHitFileHash: String? = null

    override fun onCreatePlayer(videoPlayer: IVideoPlayer?, businessModel: IBusinessModel?) {
        mVideoPlayer = videoPlayer
        mBusinessModel = businessModel
    }

    override fun onStartPlay() {
        FirstFrameReportManager.onStartPlay(mBusinessModel)
    }

    override fun onRenderStart() {
        // The first frame is reported before SR is configured.
        FirstFrameReportManager.onRenderStart(mBusinessModel, playerProxy)
        // 开启超分
        configSROnRenderStart()
    }

    private fun configSROnRenderStart() {

        // SR setup is skipped unless both an engine and a business model exist.
        val videoEngine = mVideoPlayer?.getVideoEngine() ?: return
        val businessModel: IBusinessModel = mBusinessModel ?: return
        val settingCallback = MetaSRSettingManager.getInstance().mSettingCallback;
        // Runs only when a settings callback is registered.
        settingCallback?.apply {
            val config = MetaSROnAfterInitEngineConfig()
            config.configEngine = videoEngine
            // Uses the latest full-screen flag; unlike the later paths, no playSpeed is set here.
            config.limitDimension = getSRDimension(businessModel, mFullScreen)
            config.videoWidth = videoEngine.videoWidth
            config.videoHeight = videoEngine.videoHeight
            MetaVideoSRUtils.enableSROnRenderStart(config)
        }
    }

    override fun onStreamChanged(type: Int) {
        // Only video stream changes reach the clarity manager; other types are ignored.
        if (type == VideoRef.TYPE_VIDEO) {
            MetaVideoClarityManager.onStreamChanged(playerProxy)
        }
    }

    override fun onVideoInfoReady(videoRef: VideoRef?) {
        if (videoRef == null) {
            MetaVideoPlayerLog.info("MetaPlayerQualityImpl", "[onVideoInfoReady] videoRef is null")
            return
        }
        // The VideoRef is wrapped in a fresh VideoModel because the clarity manager takes a model.
        val videoModel = VideoModel()
        videoModel.setVideoRef(videoRef)
        MetaVideoClarityManager.onVideoInfoReady(
            videoModel, playerProxy, mFullScreen
        )
    }

    override fun onError(error: Error?) {
        if (error == null) {
            return
        }
        // The business model may already be null here and is passed on as it is.
        FirstFrameReportManager.onError(mBusinessModel, error.type, error.code)
    }

    override fun onRelease() {
        MetaVideoClarityManager.onVideoReleased(playerProxy)
        mHasInitFullScreen = false
        mBusinessModel = null
        mVideoPlayer = null
    }

    override fun onFullScreen(fullScreen: Boolean) {
        // The flag is updated before the manager call so that later callbacks see the new state.
        // For example, with calls true then false, the first only marks init and the second
        // consults the manager with false.
        mFullScreen = fullScreen
        // 切换全屏逻辑
        if (mHasInitFullScreen) {
            // If the definition did not change, SR is re-sized at the current resolution;
            // otherwise it is sized for the target quality.
            MetaVideoClarityManager.onFullScreen(playerProxy, mFullScreen) { isDefinitionChanged, isFullScreen, targetQuality, resolution ->
                if (!isDefinitionChanged) {
                    configSROnFullScreen(isFullScreen)
                } else {
                    configSrOnUpdateDefinition(isFullScreen, targetQuality, resolution)
                }
            }
        }

        if (!mHasInitFullScreen) {
            mHasInitFullScreen = true
        }
    }

    override fun onSpeedChange(speed: Float) {
        // Only speeds above 1 close SR; returning to 1 does not reopen it here.
        if (speed > 1) {
            // 播放速度大于1关闭超分
            (mVideoPlayer?.getVideoEngine() ?: return).let {
                MetaVideoSRUtils.closeSR(it)
            }
        }
    }

    override fun onHitCacheSizeInfo(hitCacheSize: Long, hitFileHash: String?) {
        // Keeps the maximum. For example, 100 then 50 keeps 100 with the first hash, and the
        // report still sends 100.
        if (hitCacheSize > mHitCacheSize) {
            mHitCacheSize = hitCacheSize
            mHitFileHash = hitFileHash
        }
        FirstFrameReportManager.onHitCacheInfo(mBusinessModel, mHitCacheSize)
    }

    /**
     * @param isFullScreen:切换 后是否是全屏
     */
    fun configSROnFullScreen(isFullScreen: Boolean) {
        val videoEngine = mVideoPlayer?.getVideoEngine() ?: return
        // Speed falls back to 1.0 when the player or its playback params are missing.
        val videoSpeed = mVideoPlayer?.getPlaybackParams()?.speed ?: 1.0f
        val businessModel: IBusinessModel = mBusinessModel ?: return
        val settingCallback = MetaSRSettingManager.getInstance().mSettingCallback;
        settingCallback?.apply {
            val config = MetaSROnAfterInitEngineConfig()
            config.configEngine = videoEngine
            config.playSpeed = videoSpeed
            config.limitDimension = getSRDimension(businessModel, isFullScreen)
            config.videoWidth = videoEngine.videoWidth
            config.videoHeight = videoEngine.videoHeight
            MetaVideoSRUtils.enableSROnFullScreen(config)
        }

    }

    /**
     * 切换清晰度更新 超分
     * @param isFullScreen:切换 后是否是全屏
     */
    fun configSrOnUpdateDefinition(
        isFullScreen: Boolean,
        targetQuality: String?,
        tartResolution: Resolution?
    ) {
        val videoEngine = mVideoPlayer?.getVideoEngine() ?: return
        val videoSpeed = mVideoPlayer?.getPlaybackParams()?.speed ?: 1.0f
        val businessModel: IBusinessModel = mBusinessModel ?: return
        // The target is matched by quality description first, then by resolution; with neither, or
        // no match, SR is left unchanged.
        val targetVideoInfo: VideoInfo? = if (!TextUtils.isEmpty(targetQuality)) {
            videoEngine.videoModel?.videoInfoList?.find { videoInfo: VideoInfo ->
                MetaVideoClarityUtils.getQualityDesc(videoInfo) == targetQuality
            }
        } else if (tartResolution != null) {
            videoEngine.videoModel?.getVideoInfo(tartResolution, true)
        } else {
            null
        }
        targetVideoInfo ?: return
        val settingCallback = MetaSRSettingManager.getInstance().mSettingCallback;
        settingCallback?.apply {
            val config = MetaSROnAfterInitEngineConfig()
            config.configEngine = videoEngine
            config.playSpeed = videoSpeed
            config.limitDimension = getSRDimension(businessModel, isFullScreen)
            // The target's dimensions are used instead of the engine's, so SR is sized for the
            // definition being switched to.
            config.videoWidth = targetVideoInfo.mVWidth
            config.videoHeight = targetVideoInfo.mVHeight
            MetaVideoSRUtils.enableSROnFullScreen(config)
        }

    }
}
