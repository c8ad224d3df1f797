/*
 * Wraps one TTVideoEngine behind the IVideoPlayer interface, so callers can prepare, play, seek
 * and release a video described by an EngineEntity. A call to prepare or start reaches
 * prepareEngine, which creates the engine if needed through engineFactory, then applies the
 * surface, options, data source and play mode in a fixed order. Engine callbacks are relayed to
 * the single playerListener, and some of them also update local state: status, video size,
 * subtitles and loop watch time. While playback is active, a main-looper WeakHandler polls
 * progress. release hands the engine back to MetaVideoEnginePool and resets every per-video field,
 * so the instance can take a new entity.
 */
package com.ss.android.ttvideoplayer.impl

import android.net.Uri
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Surface

import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.ss.android.metaplayer.api.player.option.PlayerOptionModifierFactory
import com.ss.android.metaplayer.clientresselect.abr.ABRClarityManager
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.enginepool.MetaVideoEnginePool
import com.ss.android.metaplayer.nativeplayer.CacheModuleManager
import com.ss.android.metaplayer.nativeplayer.HLSParallelPreloadTSController
import com.ss.android.metaplayer.nativeplayer.IHLSParallelPreloadTSController
import com.ss.android.metaplayer.player.MetaVideoDataSource
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.preload.strategy.MetaPreloadStrategyUtils
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.settings.preload.MetaPreloadStrategySettingManager
import com.ss.android.ttvideoplayer.api.IEngineFactory
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.DataSourceEngineEntity
import com.ss.android.ttvideoplayer.entity.DirectUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.LocalUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.MediaDataSourceEngineEntity
import com.ss.android.ttvideoplayer.entity.MusicPathEngineEntity
import com.ss.android.ttvideoplayer.entity.MusicUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.PreloaderItemEngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.android.ttvideoplayer.utils.ForceDirectUrlHttpsHelper
import com.ss.android.ttvideoplayer.utils.MetaVolumeChangeMonitorHelper
import com.ss.android.ttvideoplayer.utils.MetaVolumeHelper
import com.ss.android.ttvideoplayer.utils.WeakHandler
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.DataSource
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.SeekCompletionListener
import com.ss.ttvideoengine.StreamInfoListener
import com.ss.ttvideoengine.SubInfoListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.log.EventLoggerSource
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.net.TTVNetClient
import com.ss.ttvideoengine.utils.Error

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * The factory supplies new engines and the per-entity options and params. The class also acts as
 * the handler target for its own progress messages.
 */
class VideoPlayerImpl constructor(val engineFactory: IEngineFactory): IVideoPlayer, WeakHandler.IHandler {
    /**
     * Both flags are read once at construction, so later settings changes do not reach an existing
     * player.
     */
    private val supportSpadea = MetaEngineSettingsManager.getInstance().supportSpadea
    private val fixCustomStr = MetaEngineSettingsManager.getInstance().fixPlayerCustomStr
    private var mPlayerStrategyListener: IPlayerStrategyListener? = null
    private var mPlaybackParams: PlaybackParams? = null
    /**
     * This is the only listener slot. It is volatile because engine callbacks and handler messages
     * read it, and they may run apart from the thread that registers it.
     */
    @Volatile
    var playerListener: IPlayerListener? = null
    var mVideoEngine: TTVideoEngine? = null
        /**
         * The option modifier is rebuilt only when a different non-null engine is assigned.
         * Assigning the same engine keeps the existing modifier, and assigning null drops it, so
         * getPlayerOptionModifier always matches the current engine.
         */
        private set(videoEngine) {
            if (videoEngine != null) {
                if (field != videoEngine) {
                    mIPlayerOptionModifier = PlayerOptionModifierFactory.createPlayerOptionModifier(videoEngine)
                }
            } else {
                mIPlayerOptionModifier = null
            }
            field = videoEngine
        }

    private var mIPlayerOptionModifier: IPlayerOptionModifier? = null

    @Volatile
    private var surface: Surface? = null
    private var startTime: Long = 0
    /**
     * This is true only while release runs, so that duration and getCurrentPosition report 0
     * instead of querying an engine that is being handed back.
     */
    private var resetOrRelease = false
    var engineEntity: EngineEntity? = null
    /**
     * Records whether the last setSurface call passed a different surface. prepareEngine clears it
     * after applying the surface.
     */
    private var surfaceChanged = false
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Subtitles are rebuilt by parseSubPathInfo from engine callbacks and are read by callers. A
     * copy-on-write list lets supportSubtitle be iterated while a callback clears or refills it.
     */
    private val subtitleList = CopyOnWriteArrayList<MetaSubtitleModel>()

    /**
     * The delay in ms between progress polls once polling has started. setProgressUpdateInterval
     * only accepts positive values.
     */
    private var progressUpdateInterval = 400L

    override val playbackState: Int?
        get() = mVideoEngine?.playbackState

    /**
     * Returns 0 during release, and 0 when there is no engine.
     */
    override val duration: Int
        get() = if (resetOrRelease) {
            0
        } else { mVideoEngine?.duration ?: 0 }

    override val watchedDuration: Int
        get() = mVideoEngine?.watchedDuration ?: 0
    /**
     * Set in onCompletion and onError and cleared by release. Only this class can write it.
     */
    override var watchedDurationForLastLoop = 0
        private set

    /**
     * Holds the engine's cumulative watchedDuration at the last completion. The next loop's share
     * is measured from this value.
     */
    var loopWatchedDuration: Int = 0

    /**
     * Uses the async engine read when either this player's flag or the global setting enables it.
     */
    override fun getCurrentPosition(): Int {
        return getCurrentPosition(asyncPosition || MetaEngineSettingsManager.getInstance().enableAsyncGetPosition())
    }

    /**
     * Playback state 1 counts as playing and 2 as paused. The same values drive progress polling
     * and volume monitoring in onPlaybackStateChanged.
     */
    override val isPlaying: Boolean
        get() = mVideoEngine != null && mVideoEngine?.playbackState == 1

    override val isPaused: Boolean
        get() = mVideoEngine != null && mVideoEngine?.playbackState == 2

    override val isStarted: Boolean
        get() = mVideoEngine != null && mVideoEngine?.isStarted ?: false

    override val isShouldPlay: Boolean
        get() = mVideoEngine != null && mVideoEngine?.isShouldPlay ?: false

    override val isDashSource: Boolean
        get() = mVideoEngine?.isDashSource ?: false

    override val supportSubtitle: List<MetaSubtitleModel>
        get() = subtitleList

    override val isSystemPlayer: Boolean
        get() =  mVideoEngine?.isSystemPlayer ?: false

    private fun getPlayUrlHost(entity: EngineEntity?): String? {
        val playUrl = getVideoPlayUrl(entity)
        return if (!TextUtils.isEmpty(playUrl)) {
            Uri.parse(playUrl).host
        } else {
            null
        }
    }

    @Volatile
    private var asyncPosition = false

    private val mainHandler = WeakHandler(Looper.getMainLooper(), this)

    private var currentPosition: Long = 0
    private var videoDuration: Long = 0
    /**
     * Starts as true, and the code shown never reads or changes it.
     */
    private var needCallOnPreparedDirectly: Boolean = true
    private var playSubTag: String? = null
    /**
     * Set to 1 by the prepare-only path and to 0 by the direct-play path of prepareEngine. The
     * pre-decode path leaves it unchanged. release returns it to -1.
     */
    private var mPlayType = -1
    /**
     * Receives data-loader sources in setEngineData, play events from the direct-play path, and
     * release events.
     */
    private var hlsParallelPreloadTSController: IHLSParallelPreloadTSController = HLSParallelPreloadTSController()

    override fun getPlaybackParams() = mPlaybackParams

    override fun getVideoEngine(): TTVideoEngine? {
        return mVideoEngine
    }


    /**
     * Relays every engine event to playerListener. Some events also update local state: status,
     * size, progress polling, volume monitoring and loop watch time.
     */
    private val videoEngineListener = object : VideoEngineCallback {
        override fun onReadyForDisplay(engine: TTVideoEngine?) {
            super.onReadyForDisplay(engine)
            playerListener?.onReadyForDisplay()
        }

        override fun onPrepare(engine: TTVideoEngine?) {
            printLog("onPrepare")
            playerListener?.onPrepare()
            // Volume-change monitoring starts as soon as preparation begins, before any frame is
            // shown.
            MetaVolumeChangeMonitorHelper.startVolumeChangeMonitor(engine?.context)
        }


        override fun onPrepared(engine: TTVideoEngine?) {
            printLog("onPrepared, curTime=" + System.currentTimeMillis())
            playerListener?.onPrepared(engine)
            // Marks the player as prepared for isPrepared. prepare set it to 2 earlier, and
            // release resets it to 0.
            status = 3
        }

        override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
            printLog("onBufferStart reason=$reason, afterFirstFrame=$afterFirstFrame, action=$action")
            playerListener?.onBufferStart(reason, afterFirstFrame, action)
        }

        override fun onBufferEnd(code: Int) {
            playerListener?.onBufferEnd(code)
        }

        override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
            val videoInfoStr = "onVideoSizeChanged " + width + " " + height
            printLog(videoInfoStr)
            // The size is cached so callers can read it later without waiting for the next
            // callback.
            videoWidth = width
            videoHeight = height
            playerListener?.onVideoSizeChanged(width, height)
        }

        override fun onFirstAVSyncFrame(engine: TTVideoEngine?) {
        }

        override fun onRenderStart(engine: TTVideoEngine?) {
            printLog("onRenderStart")
            engineEntity?.let { entity ->
                // 渲染开始（第一帧播放）
                engine?.let {
                    // The factory is told about the first frame only when both an entity and an
                    // engine are present.
                    engineFactory.onRenderStart(it, entity)
                }
            }
            playerListener?.onRenderStart()
            // The custom string is rewritten once rendering starts, so the engine carries
            // is_metaplayer and metaplayer_type from the first frame on.
            setEngineCustomStr()
        }

        override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, currentPlaybackTime: Int) {
            super.onCurrentPlaybackTimeUpdate(engine, currentPlaybackTime)
            // Engine-pushed progress uses this wrapper's duration, which reads 0 during release.
            onProgressUpdate(currentPlaybackTime.toLong(), duration.toLong())
        }

        override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
            printLog("onBufferingUpdate $percent")
            playerListener?.onBufferingUpdate(percent)
        }

        override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
            printLog("onLoadStateChanged $loadState")
            playerListener?.onLoadStateChanged(loadState)
        }

        override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
            printLog("onStreamChanged $type")
            playerListener?.onStreamChanged(type)
        }

        override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
            printLog("onPlaybackStateChanged $playbackState")
            playerListener?.onPlaybackStateChanged(playbackState)
            // Entities that are only being prepared get no progress polling and no volume
            // handling.
            engineEntity?.let {
                if (!it.prepareOnly) {
                    engineEntity?.apply {
                        // Polling starts in state 1 and stops in every other state. With
                        // enableUpateProgress false, polling is never started here.
                        if (enableUpateProgress) {
                            // 开始播放的时候开启进度回调
                            if (playbackState == 1) {
                                resumeProgressUpdate()
                            } else {
                                pauseProgressUpdate()
                            }
                        }
                    }
                    // Volume monitoring starts when playback starts. It is kept across a pause
                    // (state 2) and ended for any other state, such as stopped or error. The
                    // player's hashCode identifies it to the helper.
                    if (playbackState == 1) {
                        MetaVolumeHelper.startMonitorVolume(engine?.context, hashCode(), engine?.isMute ?: true)
                        MetaVolumeHelper.trySetVolumeBelowLimit(engine?.context
                            ?: null, engine?.isMute ?: true)
                    } else if (playbackState != 2) {
                        MetaVolumeHelper.ensureEndMonitorVolume(engine?.context ?: null, hashCode())
                    }
                }
            }
        }


        override fun onCompletion(engine: TTVideoEngine?) {
            printLog("onCompletion")
            playerListener?.onCompletion(engine)
            // While looping, the cumulative watched time keeps growing, so this loop's share is
            // the difference. For example, a total of 25000 minus 10000 stored at the previous
            // completion gives 15000. The total is then stored for the next completion.
            mVideoEngine?.let {
                watchedDurationForLastLoop = if (it.isLooping) {
                    it.watchedDuration - loopWatchedDuration
                } else {
                    it.watchedDuration
                }
                loopWatchedDuration = it.watchedDuration
            }
        }

        override fun onError(error: Error?) {
            printLog("onError " + (error?.toString() ?: null))
            playerListener?.onError(error)
            // An error drops loop accounting, so the next completion counts from zero.
            watchedDurationForLastLoop = 0
            loopWatchedDuration = watchedDurationForLastLoop
        }


        override fun onVideoStatusException(status: Int) {
            printLog("onVideoStatusException")
            playerListener?.onVideoStatusException(status)
        }

    }

    /**
     * 0 is idle or released, 2 is preparing (set by prepare), and 3 is prepared (set by
     * onPrepared).
     */
    private var status = 0


    /**
     * When video info arrives, the engine is configured for the host of the first non-empty main
     * play URL. The model is then passed on, and the callback returns the listener's
     * interceptPlayWhenVideoInfoReady verdict. It returns false when there is no listener or no
     * model.
     */
    private val videoInfoListener = VideoInfoListener { videoModel ->
        videoModel?.let {
            val mainPlayUrl = getMainPlayUrl(it.videoRef?.videoInfoList)
            if (!TextUtils.isEmpty(mainPlayUrl)) {
                val uri = Uri.parse(mainPlayUrl)

                val host = uri.host
                host?.let {
                    // The host is tuned here as well as in prepareEngine, because a model-based
                    // source only exposes its URL once the info has been fetched.
                    OpenApiV2EnginePramsConfig.configTTVideoEngine(host, mVideoEngine)
                }
            }
            playerListener?.onFetchedVideoInfo(videoModel)

            return@VideoInfoListener playerListener?.interceptPlayWhenVideoInfoReady(videoModel.videoRef)
                ?: false
        }
        return@VideoInfoListener false
    }
    private val streamInfoListener = StreamInfoListener { resolution, bitrate ->
        playerListener?.onVideoStreamBitrateChanged(resolution, bitrate)
    }
    private val videoEngineInfoListener =
        VideoEngineInfoListener { videoEngineInfos ->
            playerListener?.onVideoEngineInfos(videoEngineInfos)
        }

    private val subInfoListener: SubInfoListener = object : SubInfoListener {
        override fun onSubPathInfo(subPathInfo: String?, error: Error?) {
            // The subtitle list is refreshed before the listener is told, so a listener reading
            // supportSubtitle sees the new entries.
            parseSubPathInfo(subPathInfo)
            playerListener?.onSubPathInfo(subPathInfo, error)
        }

        override fun onSubInfoCallback(code: Int, pts: Int, info: String?) {
            playerListener?.onSubInfoCallback(code, pts, info)
        }
    }
    /**
     * Routed through onSeekComplete so that progress polling restarts after a seek.
     */
    private val seekCompletionListener = SeekCompletionListener { success -> onSeekComplete(success) }


    /**
     * Each line carries the player hash, the current engine and the entity, so the logs of several
     * players can be told apart.
     */
    fun printLog(msg: String?) {
        MetaVideoPlayerLog.info(
            TAG, "player(" + hashCode() + ") --> " + msg + " <-- " + "engine="
                    + mVideoEngine + " " + "entity=" + engineEntity?.toString()
        )
    }

    /**
     * Scans the infos in order and returns the first non-empty value of getValueStr(0). It returns
     * an empty string for a null list, an empty list, or when no value is found.
     */
    private fun getMainPlayUrl(videoInfoList: List<VideoInfo>?): String {
        videoInfoList?.let {
            for (videoInfo in videoInfoList) {
                val mainPlayUrl = videoInfo.getValueStr(0)
                if (!TextUtils.isEmpty(mainPlayUrl)) {
                    return mainPlayUrl
                }
            }
        }
        return ""
    }

    override fun preInitEngine(entity: EngineEntity) {
        initVideoEngine(entity)
    }

    /**
     * The engine is created and wired to all five listeners only when none exists yet. initPlay
     * records which case happened, and setEngineData uses it to decide whether to refetch video
     * info or re-set the model.
     */
    private fun initVideoEngine(entity: EngineEntity) {
        if (engineEntity != entity) {
            engineEntity = entity
        }
        if (mVideoEngine == null) {
            val videoEngine = engineFactory.newVideoEngine(entity)
            videoEngine.setVideoEngineCallback(videoEngineListener)
            videoEngine.setVideoInfoListener(videoInfoListener)
            videoEngine.setStreamInfoListener(streamInfoListener)
            videoEngine.setSubInfoListener(subInfoListener)
            videoEngine.setVideoEngineInfoListener(videoEngineInfoListener)
            run {
                // Assignment goes through the custom setter, which also builds the option modifier
                // for the new engine.
                mVideoEngine = videoEngine
            }
            entity.initPlay = true
        } else {
            // 说明视频直接使用的是外部传入的engine，不需要重新创建engine，
            entity.initPlay = false
        }
    }

    fun pauseProgressUpdate() {
        mainHandler.removeMessages(MESSAGE_GET_PROGRESS)

    }

    /**
     * Any pending poll is dropped first, so repeated calls leave only one message queued. The
     * first poll comes after 200 ms, and the later ones follow progressUpdateInterval.
     */
    fun resumeProgressUpdate() {
        mainHandler.removeMessages(MESSAGE_GET_PROGRESS)
        mainHandler.sendEmptyMessageDelayed(MESSAGE_GET_PROGRESS, 200L)
    }

    override fun getEventLoggerSource(): EventLoggerSource? {
        return mVideoEngine?.videoEngineDataSource
    }

    override fun getCurrentResolution(): Resolution? {
        return mVideoEngine?.currentResolution
    }

    /**
     * Only preloader, data-loader, video-model, direct-URL and music-URL entities yield a URL.
     * Every other type, and null, gives null.
     */
    private fun getVideoPlayUrl(entity: EngineEntity?): String? {
        var url: String? = null
        if (entity is PreloaderItemEngineEntity) {
            val preloaderItem = entity.preLoadItem
            if (preloaderItem != null) {
                url = preloaderItem.mUrl
            }
        } else if (entity is DataLoaderUrlEngineEntity) {
            url = entity.dataLoaderUrl
        } else if (entity is VideoModelEngineEntity) {
            val videoModel = entity.videoModel
            url = getMainPlayUrl(videoModel?.videoRef?.videoInfoList)
        } else if (entity is DirectUrlEngineEntity) {
            url = entity.directUrl
        } else if (entity is MusicUrlEngineEntity) {
            url = entity.musicUrl
        }
        return url
    }


    override fun setDecryptionKey(decryptionKey: String) {
        mVideoEngine?.setDecryptionKey(decryptionKey)
    }

    override fun isPlayerType(type: Int): Boolean {
        return mVideoEngine?.isPlayerType(type) ?: false
    }

    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return mIPlayerOptionModifier
    }



    /**
     * Returns 0 during release and when there is no engine. Otherwise it reads the async or the
     * sync engine position, as the flag selects.
     */
    override fun getCurrentPosition(asyncEnable: Boolean): Int {
        return if(resetOrRelease) {
            0
        } else if (asyncEnable) {
            mVideoEngine?.currentPlaybackTimeAsync ?: 0
        } else {
            mVideoEngine?.currentPlaybackTime ?: 0
        }
    }

    override fun getCurrentQualityDesc(): String? {
        return mVideoEngine?.currentQualityDesc
    }

    /**
     * Compares engine int option 530 against each model's b() and returns that model's a(). It
     * returns -1 when there is no engine or no model matches.
     */
    override fun getCurrentSubtitleType(): Int {
        val subtitleId = mVideoEngine?.getIntOption(530) ?: -1

        for (subtitleModel in subtitleList) {
            if (subtitleModel.b() == subtitleId) {
                return subtitleModel.a()
            }
        }
        return -1
    }

    override fun getMaxVolume(): Float {
        return mVideoEngine?.maxVolume ?: 0F
    }


    override fun getSurface(): Surface? {
        return mVideoEngine?.surface
    }

    override fun getVolume(): Float {
        return mVideoEngine?.volume ?: 0F
    }

    override fun isPrepared(): Boolean {
        return status == 3
    }

    override fun isPreparing(): Boolean {
        return status == 2
    }

    override fun pause() {
        mVideoEngine?.pause()
        printLog("pause ")
    }

    /**
     * Resuming is a full start, so the entity is prepared again with the direct-play options
     * before play is called.
     */
    override fun resume() {
        printLog("resume")
        start()
    }

    /**
     * Parses the entity's custom string as JSON and adds the two player keys, then stores the
     * result back on the entity. Because put replaces existing keys, repeated calls do not pile up
     * entries. When the string is not valid JSON, it is passed to the engine unchanged. Nothing
     * happens when the string is null or empty.
     */
    fun setEngineCustomStr() {
        if (!engineEntity?.engineCustomStr.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(engineEntity?.engineCustomStr)
                jsonObject.put(
                    "is_metaplayer", engineEntity?.isMetaPlayer ?: -1
                )
                jsonObject.put(
                    "metaplayer_type", engineEntity?.playerType ?: -1
                )
                engineEntity?.engineCustomStr = jsonObject.toString()
            } catch (ignore: Exception) {
            }
            mVideoEngine?.setCustomStr(engineEntity?.engineCustomStr)
        }
    }



    /**
     * Clearing prepareOnly and isPreDecode before prepareEngine makes it take the direct-play
     * branch: option 100 becomes 1, mPlayType becomes 0 and the HLS controller is told about play.
     */
    override fun start() {
        printLog("start")
        engineEntity?.prepareOnly = false
        engineEntity?.isPreDecode = false
        mVideoEngine?.setIntOption(100, 1)
        // The range size falls back to 512000 unless the entity gives a positive one. For example,
        // 0 becomes 512000 and 300000 stays 300000.
        mVideoEngine?.setAutoRangeRead(
            0,
            if (engineEntity?.readRangeSize ?: 0 > 0) engineEntity?.readRangeSize
                ?: 0 else 512000
        )
        engineEntity?.let {
            prepareEngine(it, it.dataSource)

        }

        mVideoEngine?.play()
    }

    override fun stop() {
        setEngineCustomStr()
        mVideoEngine?.stop()
        printLog("stop")
    }

    /**
     * The custom string is written while the engine is still attached. ABR and cache callbacks are
     * removed using this player's hash and the engine hash before mVideoEngine is cleared, because
     * the engine hash can no longer be read after that.
     */
    override fun release() {
        setEngineCustomStr()
        printLog("release")
        resetOrRelease = true
        watchedDurationForLastLoop = 0
        loopWatchedDuration = 0
        if (engineFactory.isNeedSetSurfaceNull()) {
            mVideoEngine?.setSurface(null)
        }
        // The pool either keeps the engine for reuse or releases it. That is why the listeners may
        // optionally be detached first.
        MetaVideoEnginePool.giveBackEngineOrRelease(mVideoEngine)
        ABRClarityManager.remvoeSelectTemp(hashCode())
        CacheModuleManager.removeCacheModuleCallbacks(engineEntity, mVideoEngine?.hash)
        if (MetaLibraSettingsManager.getInstance().forceResetEngineListener) {
            MetaVideoPlayerLog.info(TAG,
                "[release] reset Engine Listener")
            mVideoEngine?.setListener(null)
            mVideoEngine?.setVideoInfoListener(null)
            mVideoEngine?.setStreamInfoListener(null)
            mVideoEngine?.setVideoEngineInfoListener(null)
        }

        // Every per-video field is reset here, so a later prepare or preInitEngine builds a new
        // engine for the next entity.
        resetOrRelease = false
        mPlayerStrategyListener = null
        mVideoEngine = null
        surface = null
        engineEntity = null
        startTime = 0
        status = 0
        subtitleList.clear()
        hlsParallelPreloadTSController.onVideoRelease()
        playSubTag = null
        mPlayType = -1
    }

    override fun quit() {
    }

    override fun recycle() {
    }


    override fun registerPlayerListener(listener: IPlayerListener?) {
        playerListener = listener
    }

    /**
     * Clears the single listener slot, whatever listener is passed in.
     */
    override fun unregisterPlayerListener(listener: IPlayerListener?) {
        playerListener = null
    }


    /**
     * Goes through the custom setter. A different engine gets a new option modifier, and
     * initVideoEngine will then reuse this engine instead of creating one.
     */
    override fun setVideoEngine(paramVideoEngine: TTVideoEngine?) {
        mVideoEngine = paramVideoEngine
    }

    override fun setNetworkClient(client: TTVNetClient?) {
        mVideoEngine?.setNetworkClient(client)
    }

    override fun configResolution(resolution: Resolution) {
        mVideoEngine?.configResolution(resolution)
    }

    override fun configResolutionAsync(resolution: Resolution) {
        mVideoEngine?.configResolution(resolution)
    }

    override fun configParams(resolution: Resolution, params: Map<Int, String>) {
        mVideoEngine?.configParams(resolution, params)
    }

    override fun configParamsAsync(resolution: Resolution, params: Map<Int, String>) {
        mVideoEngine?.configParams(resolution, params)
    }

    override fun setLooping(looping: Boolean) {
        mVideoEngine?.isLooping = looping
    }

    /**
     * The params are kept as well as applied, so that setEngineParams can apply them again to an
     * engine created later.
     */
    override fun setPlaybackParams(params: PlaybackParams?) {
        mPlaybackParams = params
        mVideoEngine?.setPlaybackParams(params)
    }

    /**
     * ABR clarity selection is checked against the new listener at once. prepareEngine also passes
     * the listener when it sets up the gear strategy.
     */
    override fun setPlayerStrategyListener(listener: IPlayerStrategyListener?) {
        mPlayerStrategyListener = listener
        ABRClarityManager.checkSelectTemp(hashCode(), mPlayerStrategyListener)
    }

    /**
     * Zero or negative values are ignored, and the previous interval stays.
     */
    override fun setProgressUpdateInterval(time: Long) {
        if (time <= 0) return
        progressUpdateInterval = time
    }

    override fun setResolution(resolution: Resolution) {
        mVideoEngine?.configResolution(resolution)
    }

    override fun setSubTag(subTag: String) {
        this.playSubTag = subTag
        mVideoEngine?.setSubTag(subTag)
    }

    override fun setTag(tag: String) {
        mVideoEngine?.tag = tag
    }

    override fun seekTo(millionSecond: Int) {
        MetaVideoPlayerLog.info(TAG, "[seekTo] $millionSecond")
        mVideoEngine?.seekTo(millionSecond, seekCompletionListener)
    }

    override fun setAsyncGetPosition(asyncEnable: Boolean) {
        printLog("setAsyncGetPosition call, [asyncEnable: $asyncEnable]")
        asyncPosition = asyncEnable
    }


    override fun setEncodedKey(encodedKey: String) {
        // When the construction-time flag is off, an empty string is passed to the engine instead
        // of the given key.
        if (supportSpadea) {
            mVideoEngine?.setEncodedKey(encodedKey)
        } else {
            mVideoEngine?.setEncodedKey("")
        }
    }

    fun setLongOption(option: Int, value: Long) {
        mVideoEngine?.setLongOption(option, value)
    }

    /**
     * The start time is stored because prepareEngine applies it again to the engine. This lets a
     * value set before the engine exists still take effect.
     */
    override fun setStartTime(millionSecond: Long) {
        printLog("[setStartTime] $millionSecond")
        startTime = millionSecond
        mVideoEngine?.setStartTime(millionSecond.toInt())

    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mVideoEngine?.setVolume(leftVolume, rightVolume)
    }


    override fun setPlayAPIVersion(apiVersion: Int, authorization: String) {
        mVideoEngine?.setPlayAPIVersion(apiVersion, authorization)
    }

    override fun supportedQualityInfos(): Array<String>? {
        return mVideoEngine?.supportedQualityInfos()
    }


    override fun supportedSubtitleLangs(): IntArray? {
        return mVideoEngine?.supportedSubtitleLangs()
    }


    /**
     * Each poll reads position and duration, reports only when the duration is positive, and
     * schedules the next poll. Once isPlaying turns false, no new message is sent, so the loop
     * stops until resumeProgressUpdate or a seek restarts it.
     */
    override fun handleMsg(msg: Message?) {
        msg?.let {
            if (msg.what == MESSAGE_GET_PROGRESS && isPlaying) {
                val curPosition = getCurrentPosition()
                val duration = this.duration
                currentPosition = curPosition.toLong()
                val curPos = currentPosition
                videoDuration = duration.toLong()
                val maxDuration = videoDuration
                if (duration > 0) {
                    onProgressUpdate(curPos, maxDuration)
                }
                mainHandler.sendEmptyMessageDelayed(MESSAGE_GET_PROGRESS, progressUpdateInterval)
            }
        }
    }

    /**
     * The list is cleared first, so an empty input or one that fails to parse leaves no stale
     * subtitles. Each element of the JSON "list" array becomes one MetaSubtitleModel through a().
     * A bad element clears the whole list, including entries added before it.
     */
    fun parseSubPathInfo(subPathInfo: String?) {
        // 清空选项
        subtitleList.clear()

        if (TextUtils.isEmpty(subPathInfo)) {
            return
        }

        try {
            val subInfoJSONObj = JSONObject(subPathInfo)
            val subInfoJSONArray = subInfoJSONObj.optJSONArray("list")
            if (subInfoJSONArray != null) {
                for (i in 0 until subInfoJSONArray.length()) {
                    val subtitle = MetaSubtitleModel()
                    subtitle.a(subInfoJSONArray.getJSONObject(i))
                    subtitleList.add(subtitle)
                }
            }
        } catch (ex: Exception) {
            subtitleList.clear()
        }

    }

    /**
     * A null entity does nothing. Otherwise, status becomes 2 once prepare has been called on the
     * engine, and onPrepared later moves it to 3.
     */
    override fun prepare(entity: EngineEntity?) {
        printLog("prepare")
        entity?.let {
            prepareEngine(entity, entity.dataSource)
            mVideoEngine?.prepare()
            status = 2
            printLog("prepare start curTime: " + System.currentTimeMillis())
        } ?: run {
            return
        }
    }

    /**
     * Volume monitoring and the volume limit are updated with the new mute state before the engine
     * itself is muted.
     */
    override fun setMute(mute: Boolean) {
        MetaVolumeHelper.startMonitorVolume(mVideoEngine?.context, hashCode(), mute)
        MetaVolumeHelper.trySetVolumeBelowLimit(mVideoEngine?.context ?: null, mute)
        mVideoEngine?.setIsMute(mute)
    }

    /**
     * A non-null surface is only recorded here. prepareEngine applies it, if it is still valid, at
     * the next prepare or start. A null surface is removed from the engine at once.
     */
    override fun setSurface(surface: Surface?) {
        surfaceChanged = surface != this.surface
        this.surface = surface
        surface?.let {
            // nothing
        } ?: run {
            mVideoEngine?.setSurface(null)
        }
        printLog("setSurface "  + (surface?.toString() ?: null))

    }

    /**
     * Unlike setSurface, this passes the surface to the engine at once, but only when it differs
     * from the recorded one.
     */
    override fun setSurfaceDirectly(surface: Surface?) {
        surfaceChanged = surface != this.surface
        this.surface = surface
        if (surfaceChanged) {
            mVideoEngine?.setSurface(surface)
        }

        printLog(
            "setSurfaceDirectly " + surface?.toString() + " " + surface?.isValid.toString() + ", "
                    + mVideoEngine + " " + surfaceChanged
        )

    }

    /**
     * After a seek during playback, the pending poll is replaced by one 250 ms later, so progress
     * reflects the new position. The listener is told the result in every case.
     */
    private fun onSeekComplete(success: Boolean) {
        if (isPlaying) {
            engineEntity?.apply {
                if (enableUpateProgress) {
                    mainHandler.removeMessages(MESSAGE_GET_PROGRESS)
                    val seekMsg = mainHandler.obtainMessage(MESSAGE_GET_PROGRESS)
                    mainHandler.sendMessageDelayed(seekMsg, 250L)
                }
            }
        }
        playerListener?.onSeekComplete(success)
    }

    fun onProgressUpdate(current: Long, duration: Long) {
        playerListener?.onProgressUpdate(current, duration)
    }

    /**
     * Sends the entity's source to the engine, according to its concrete type. A type that matches
     * no branch leaves the source unchanged.
     */
    private fun setEngineData(engineEntity: EngineEntity, videoEngine: TTVideoEngine?) {
        videoEngine?.let { engine ->
            when(engineEntity){
                is PreloaderItemEngineEntity -> {
                    engine.setPreloaderItem(engineEntity.preLoadItem)
                    MetaVideoPlayerLog.info(TAG, "setEngineData preloaderItem: ${engineEntity.preLoadItem}")
                }
                is DataLoaderUrlEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(dataLoaderUrl)) {
                            MetaVideoPlayerLog.info(TAG, "setEngineData dataLoaderUrl: $dataLoaderUrl, $dataLoaderKey")
                            // The URL is rewritten on the entity itself, so later logging and host
                            // lookups see the result of forceVideoUrlHttps.
                            dataLoaderUrl = ForceDirectUrlHttpsHelper.forceVideoUrlHttps(dataLoaderUrl, engine.tag);
                            // Without a key, the URL is set as a plain direct URL and does not go
                            // through the data loader or the HLS controller.
                            if (TextUtils.isEmpty(dataLoaderKey)) {
                                engine.setDirectURL(dataLoaderUrl)
                            } else {
                                hlsParallelPreloadTSController.onSetDataSource(
                                    engine , dataLoaderUrl, dataLoaderKey, engineEntity.isSetHls == 1 , engineEntity.allTsPreloadMinProgress)

                                if (MetaPreloadStrategySettingManager.enableSetDirectUrlWithVid()) {
                                    engine.setDirectUrlUseDataLoader(
                                        dataLoaderUrl,
                                        dataLoaderKey,
                                        MetaPreloadStrategyUtils.getStrategyCenterPreloadVideoId(engineEntity.vid, true))
                                } else {
                                    engine.setDirectUrlUseDataLoader(dataLoaderUrl, dataLoaderKey)
                                }
                            }
                        }
                    }
                }
                is VideoModelEngineEntity -> {
                    engineEntity.apply {
                        // On a newly created engine, the video-info callback can be run right away
                        // with the entity's model, so host tuning and the listener happen without
                        // waiting for the engine.
                        if (engineEntity.initPlay && engineEntity.forceCallFetchVideoInfo) {
                            videoInfoListener.onFetchedVideoInfo(videoModel)
                        }

                        var same = false
                        if (engine.iVideoModel is VideoModel) {
                            val videoModel1 = engine.iVideoModel as VideoModel
                            // Two models count as the same when their video ids match, including
                            // when both are null.
                            same = videoModel1.videoRef?.mVideoId == videoModel.videoRef?.mVideoId
                        }

                        // 同一个model重复设置时跳过
                        if (same && !initPlay && forceCheckDataSource){
                            printLog("setEngineData same videoModel: ${videoModel.hashCode()}")
                        } else {
                            engine.setVideoModel(videoModel)
                        }
                        MetaVideoPlayerLog.info(TAG, "setEngineData videoModel: ${videoModel.hashCode()}")
                    }

                }
                is LocalUrlEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(localUrl)) {
                            engine.setLocalURL(localUrl)
                            MetaVideoPlayerLog.info(TAG, "setEngineData localUrl: $localUrl")
                            return@let
                        }
                    }
                }
                is DirectUrlEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(directUrl)) {
                            engine.setDirectURL(directUrl)
                            MetaVideoPlayerLog.info(TAG, "setEngineData directUrl: $directUrl")
                            return@let
                        }
                    }
                }
                is DataSourceEngineEntity -> {
                    engineEntity.apply {
                        // File-descriptor sources are set with no empty check, unlike the URL and
                        // path branches.
                        engine.setDataSource(fd, startOffset, length)
                        MetaVideoPlayerLog.info(TAG,
                            "setEngineData dataSource: $fd, $startOffset, $length ${this@VideoPlayerImpl}")
                    }
                }
                is MusicUrlEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(musicUrl)) {
                            engine.setDirectURL(musicUrl)
                            MetaVideoPlayerLog.info(TAG, "setEngineData musicUrl: $musicUrl")
                            return@let
                        }
                    }
                }
                is MusicPathEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(musicPath)) {
                            engine.setLocalURL(musicPath)
                            MetaVideoPlayerLog.info(TAG, "setEngineData musicPath: $musicPath")
                            return@let
                        }
                    }
                }
                is VidEngineEntity -> {
                    engineEntity.apply {
                        if (!TextUtils.isEmpty(videoId)) {
                            engine.setVideoID(videoId)
                            MetaVideoPlayerLog.info(TAG, "setEngineData videoId: $videoId")
                            return@let
                        }
                    }
                }
                is MediaDataSourceEngineEntity -> {
                    engineEntity.apply {
                        engine.setDataSource(mediaSource)
                        MetaVideoPlayerLog.info(TAG, "setEngineData mediaSource: $mediaSource")
                    }
                }
            }
        }

    }

    /**
     * The steps run in a fixed order: create or reuse the engine, start time, surface, factory
     * options, data source, looping, source data, params, the clarity-dependent options, host
     * tuning, ABR, then the play-mode options. The surface goes in before any data source is set.
     */
    private fun prepareEngine(engineEntity: EngineEntity, dataSource: DataSource?) {
        initVideoEngine(engineEntity)
        mVideoEngine?.let { videoEngine ->
            printLog("[prepareEngine] startTime = " + startTime.toInt())
            videoEngine.setStartTime(startTime.toInt())
            var localSurface = surface
            if (localSurface != null) {
                // An invalid surface is skipped and not set. In that case surfaceChanged stays as
                // it was.
                localSurface = if (localSurface.isValid) {
                    localSurface
                } else {
                    null
                }
                if (localSurface != null) {
                    /**
                     * 保证必先设置Surface再设置数据源
                     * */
                    mVideoEngine?.setSurface(localSurface)
                    surfaceChanged = false
                }
            }

            engineFactory.setEngineOption(videoEngine, engineEntity)

            // The data source read here is the one on the stored engineEntity, which
            // initVideoEngine has just made equal to the entity passed in.
            if (this.engineEntity?.dataSource != null) {
                videoEngine.setDataSource(this.engineEntity?.dataSource)
            }
            // Looping is only turned on here, never off. A looping flag set earlier through
            // setLooping survives an entity whose loopPlay is false.
            if (this.engineEntity?.loopPlay == true) {
                videoEngine.isLooping = true
            }
            setEngineData(engineEntity, mVideoEngine)
            engineFactory.setEngineParams(this@VideoPlayerImpl, engineEntity)

            // When the factory reports type 2, the playback params and mute stored here are not
            // applied by this class.
            if(engineFactory.getFactoryType() != 2) {
                setEngineParams(engineEntity, mVideoEngine)
            }
            engineFactory.setEngineOptionAfterSelectClarity(videoEngine, engineEntity)
            val playUrl = getVideoPlayUrl(engineEntity)
            val host = getPlayUrlHost(engineEntity)
            var vid: String? = null
            val vidEntity = this.engineEntity
            if (vidEntity is VidEngineEntity) {
                vid = vidEntity.videoId
            }
            printLog("the play entity is $engineEntity, " +
                    "& playUrl is $playUrl , " +
                    "& host is $host , " +
                    "& apiVersion is ${(dataSource as? MetaVideoDataSource)?.apiVersion} , " +
                    "& vid is $vid" +
                    " , & playType is ${mVideoEngine?.getIntOption(47)} "
            )
            OpenApiV2EnginePramsConfig.configTTVideoEngine(host, videoEngine)
            ABRClarityManager.setGearStrategyListener(hashCode(), mPlayerStrategyListener, videoEngine, engineEntity)
            // There are three mutually exclusive modes, checked in this order. Pre-decode sets
            // option 100 to 0 and option 984 to 1. Prepare-only sets option 100 to 0. Direct play
            // sets option 100 to 1. The range size uses the same 512000 fallback when the entity's
            // value is not positive.
            if (engineEntity.isPreDecode) {
                printLog("preDecode")
                videoEngine.setIntOption(100, 0)
                videoEngine.setIntOption(984, 1)
                if (engineEntity.enablePrepareSetAutoRangeSize) {
                    videoEngine.setAutoRangeRead(
                        engineEntity.prepareReadModel,
                        if (engineEntity.readRangeSize > 0) engineEntity.readRangeSize else 512000
                    )
                }
            } else if (engineEntity.prepareOnly) {
                printLog("preRender")
                videoEngine.setIntOption(100, 0)
                if(engineEntity.enablePrepareSetAutoRangeSize) {
                  videoEngine.setAutoRangeRead(engineEntity.prepareReadModel,if (engineEntity.readRangeSize > 0) engineEntity.readRangeSize else 512000)
                }
                mPlayType = 1
            } else {
                printLog("dirct play")
                videoEngine.setIntOption(100, 1)
                if(engineEntity.enableSetAutoRangeSize) {
                    videoEngine.setAutoRangeRead(
                        0,if (engineEntity.readRangeSize > 0) engineEntity.readRangeSize else 512000)
                }
                mPlayType = 0
                hlsParallelPreloadTSController.onVideoPlay()
            }
            // When the construction-time flag is on, the custom string is also written at prepare
            // time, and not only at render start, stop or release.
            if(fixCustomStr) {
                setEngineCustomStr()
            }

        }
    }

    /**
     * Playback params are applied again only when some have been stored, and mute only when the
     * entity sets it, so unset values leave the engine as it is.
     */
    private fun setEngineParams(engineEntity: EngineEntity, videoEngine: TTVideoEngine?) {
        if (getPlaybackParams() != null) {
            videoEngine?.setPlaybackParams(getPlaybackParams())
        }
        engineEntity.isMute?.let {
            videoEngine?.setIsMute(it)
        }
    }

    companion object {
        /**
         * The only message type the handler acts on. It is used for both polling and post-seek
         * refresh.
         */
        const val MESSAGE_GET_PROGRESS = 101
        private const val TAG = "VideoPlayerImpl"
    }
}
