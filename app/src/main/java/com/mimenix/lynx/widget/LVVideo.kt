/*
 * Hosts a video player inside a Lynx view and maps the view's properties and lifecycle callbacks
 * onto it. onReset picks a lifecycle owner and builds a player, onAttach binds that player to this
 * view as a holder, and unregisterCover releases it, optionally returning the engine to a cache
 * pool. Until the holder exists, most setters configure the player and the view config; afterwards
 * they act on the holder directly. Engine callbacks flow back out through the reporter, and create
 * and destroy costs are sent as analytics events.
 */
package com.mimenix.lynx.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.webkit.CookieManager
import com.lm.components.lynx.view.videodocker.CommonVideoPlayBoxView
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.ss.android.token.TTTokenManager
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.parseColor
import com.mimenix.libmedia.ControlBarStyle
import com.mimenix.libmedia.PlayerSourceUrl
import com.mimenix.libmedia.PlayerSourceVideoModel
import com.mimenix.libmedia.PlayerSpeed
import com.mimenix.libmedia.PlayerViewConfig
import com.mimenix.libmedia.PlayerX
import com.mimenix.libmedia.listener.HybridVideoEngineListener
import com.mimenix.libmedia.listener.IVideoSizeChangeListener
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.IFragmentManagerProvider

class LVVideo constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CommonVideoPlayBoxView(context, attrs, defStyleAttr) {

    /**
     * Null until onAttach binds the player to this view; setters check it to choose between a live
     * change and pre-bind configuration.
     */
    var playerHolder: PlayerX.PlayerHolder? = null
        private set

    /**
     * Built in onReset and used as the configuration target before binding; at release it also
     * hands its engine back to the cache pool.
     */
    private var player: PlayerX? = null
    /**
     * Read on every source change, so it must be set before setUrl or setUrlWithKey for auth
     * headers to be attached.
     */
    private var withCredentials = false
    /**
     * Decides both whether onAttach takes an engine from the cache pool and whether
     * unregisterCover returns one.
     */
    private var withCache = false

    /**
     * Set in onReset and read in onAttach to report the create cost in milliseconds of elapsed
     * realtime.
     */
    @Volatile
    private var createStartTime: Long = 0

    /**
     * Set at the start of unregisterCover, so the destroy report covers both the cache return and
     * the release.
     */
    @Volatile
    private var destroyStartTime: Long = 0

    /**
     * Replaced by a copy in each setter; only the value present at onAttach reaches the holder,
     * except the corner radius, which is also pushed live.
     */
    private lateinit var viewConfig: PlayerViewConfig
    private lateinit var videoSizeChangeListener: IVideoSizeChangeListener
    private lateinit var videoEngineListener: HybridVideoEngineListener
    private lateinit var fullScreenHandler: Lazy<FullScreenHandler>
    /**
     * Start position waiting for the engine to be prepared, or -1 for none; zero is a valid
     * pending value.
     */
    private var pendingInitTime = -1

    init {
        viewConfig = PlayerViewConfig(
            showSpeedControl = true,
        )
        pendingInitTime = -1
        // Forwards each viewport change to the reporter as left, top, width and height.
        videoSizeChangeListener = object : IVideoSizeChangeListener {
            override fun onSizeChanged(left: Int, top: Int, width: Int, height: Int) {
                reporter?.emitViewport(left, top, width, height)
            }
        }
        // Each override runs the base behaviour first and then forwards to the reporter; when the
        // reporter is null, only the base behaviour runs.
        videoEngineListener = object : HybridVideoEngineListener() {
            override fun onStop() {
                super.onStop()
                reporter?.emitPause()
            }

            override fun onRelease() {
                super.onRelease()
                reporter?.emitEnd()
            }

            override fun onLoadProgress(progress: Int) {
                super.onLoadProgress(progress)
                reporter?.emitBufferProgress(progress)
            }

            override fun onPositionChanged(time: Int) {
                super.onPositionChanged(time)
                reporter?.emitProgress(time)
            }

            override fun onReadyChanged(ready: Boolean) {
                super.onReadyChanged(ready)
                reporter?.emitFullScreenChange(ready)
            }

            override fun onCompletion(engine: TTVideoEngine?) {
                super.onCompletion(engine)
                reporter?.emitPlay()
            }

            override fun onPlayerSpeedChanged(speed: PlayerSpeed) {
                super.onPlayerSpeedChanged(speed)
                reporter?.emitVolumeChange(speed.value)
            }

            override fun onLoopChanged(loop: Boolean) {
                super.onLoopChanged(loop)
                reporter?.emitLoopChange(loop)
            }

            override fun onDurationChanged(duration: Int) {
                super.onDurationChanged(duration)
                reporter?.emitRateChange(duration)
            }

            override fun onErrorCode(code: Int) {
                super.onErrorCode(code)
                reporter?.emitSeek(code)
            }

            override fun onLayoutChanged(show: Boolean) {
                super.onLayoutChanged(show)
                if (show) {
                    reporter?.emitReady()
                }
            }

            override fun onError(error: Error?) {
                super.onError(error)
                reporter?.emitError(error?.code, error?.description)
            }

            // Applies a start time that setInitTime2 stored before preparation, then clears it so
            // later prepares do not seek again. Example: setInitTime2(3000) before prepare stores
            // 3000; here the holder seeks to 3000 and the field returns to -1.
            override fun onPrepared(mediaPlayer: TTVideoEngine?) {
                super.onPrepared(mediaPlayer)
                if (pendingInitTime >= 0) {
                    playerHolder?.seekTo(pendingInitTime)
                    pendingInitTime = -1
                }
            }

            // Uses the same three strings that setControlBarMode accepts, so a mode set from Lynx
            // is reported back in the same form.
            override fun onControlBarStyleChanged(style: ControlBarStyle) {
                super.onControlBarStyleChanged(style)
                reporter?.emitStatus(
                    when (style) {
                        ControlBarStyle.NONE -> "hidden"
                        ControlBarStyle.NORMAL -> "normal"
                        ControlBarStyle.LIGHT -> "minimize"
                    },
                )
            }

            override fun onPlayingChanged(playing: Boolean) {
                super.onPlayingChanged(playing)
                reporter?.emitMutedChange(playing)
            }

            override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
                super.onLoadStateChanged(engine, loadState)
                // Only load states 1 and 2 produce an event; any other value is ignored.
                when (loadState) {
                    1 -> {
                        reporter?.emitUrlChange("end")
                    }
                    2 -> {
                        reporter?.emitUrlChange("start")
                    }
                }
            }

            override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
                super.onPlaybackStateChanged(engine, playbackState)
                BLog.debug("LynxVideoBoxView", "onPlaybackStateChanged playbackState: $playbackState")
                // State 1 starts the play-duration timer and states 0, 2 and 3 stop it; any other
                // value leaves the timer as it is.
                when (playbackState) {
                    1 -> playDurationStatistic.startTiming()
                    0, 2, 3 -> {
                        playDurationStatistic.stopTiming()
                    }
                }
            }
        }
        // Created on first use, so lynxContext is read at that moment rather than during
        // construction; the handler receives the Lynx context's inner context.
        fullScreenHandler = lazy {
            val lynxContext = lynxContext
            FullScreenHandler(lynxContext?.context)
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Binds only while no holder exists, so later attaches reuse the holder and do not reapply
        // view-config changes. With caching on, an engine from the pool is passed in.
        if (playerHolder == null) {
            playerHolder = player?.setViewConfig(viewConfig)?.into(
                this,
                if (withCache) LVVideoCachePool.acquire() else null,
            )
            reportAction("create", (SystemClock.elapsedRealtime() - createStartTime).toString())
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops rather than releases, so the same holder can play again after reattaching.
        playerHolder?.stop()
    }

    override fun unregisterCover() {
        destroyStartTime = SystemClock.elapsedRealtime()
        // The cached engine is taken from the player and offered to the pool before release, and
        // the pool's result becomes release's flag; without caching or a player, the flag is
        // false.
        val useCache = if (player != null && withCache) {
            LVVideoCachePool.release(player?.takeCachedEngine())
        } else {
            false
        }
        super.unregisterCover()
        playerHolder?.release(useCache)
        reportAction("destroy", (SystemClock.elapsedRealtime() - destroyStartTime).toString())
    }

    override fun onShow() {
        super.onShow()
        playerHolder?.play()
    }

    /**
     * Pauses and clears the holder's resume flag; playback starts again through the play call in
     * onShow.
     */
    override fun onHide() {
        super.onHide()
        playerHolder?.pause()
        playerHolder?.clearResumeFlag()
    }

    override fun onRecycle() {
        super.onRecycle()
        // Rewinds to 0 before stopping, so a reused holder sits at the start.
        playerHolder?.seekTo(0)
        playerHolder?.stop()
    }

    override fun onReset() {
        // Restarts the create timer; the elapsed time is reported when onAttach binds.
        createStartTime = SystemClock.elapsedRealtime()
        // Prefer the fragment hosting this Lynx view as lifecycle owner
        lifecycleOwner = (lynxContext?.context as? IFragmentManagerProvider)?.fragmentManager?.fragments
            ?.firstOrNull { fragment ->
                fragment is ILynxViewOwner && fragment.kitHolder != null &&
                    fragment.kitHolder?.lynxView == lynxContext?.lynxView
            } ?: lifecycleOwner ?: LVVideoLifecycleOwner()
        // Falls back to any owner already set, then to a new owner that stays resumed.
        val owner = lifecycleOwner ?: return
        // Builds a fresh player on each reset, with looping off by default; if a holder already
        // exists, onAttach will not bind this new player.
        player = PlayerX.create(owner)
            .setLooping(false)
            .setScene("lv_video")
            .setVideoEngineListener(videoEngineListener)
            .setVideoSizeChangeListener(videoSizeChangeListener)
            .setFullScreenHandler(getFullScreenHandler())
    }

    /**
     * Delegates so that both setters share the pending-seek logic.
     */
    override fun setInitTime(time: Int) {
        setInitTime2(time)
    }

    /**
     * The first call creates the lazy full-screen handler if it does not exist yet.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) getFullScreenHandler().enterFullScreen() else getFullScreenHandler().exitFullScreen()
    }

    /**
     * Sets the source on the bound holder if there is one, otherwise on the player. Auth headers
     * go to the player only, built from the token and the cookie for the configured network host.
     */
    override fun setUrl(url: String?) {
        if (url == null) return
        playerHolder?.also {
            it.setSource(PlayerSourceUrl(url))
        } ?: run {
            player?.setUrl(url)
        }
        BLog.debug("setWithCredentials", withCredentials.toString())
        if (withCredentials) {
            val token = TTTokenManager.getXTTToken()
            val cookie = CookieManager.getInstance().getCookie(getHostEnv().config().network().host())
            player?.setAuthHeaders(token, cookie)
        }
    }

    /**
     * A missing url or key falls back to an empty string; the source is routed and credentials
     * applied as in setUrl.
     */
    override fun setUrlWithKey(urlWithKey: ReadableMap?) {
        if (urlWithKey == null) return
        val url = urlWithKey.getString("url", "")
        val key = urlWithKey.getString("key", "")
        PlayerSourceUrl(url, key).also { source ->
            playerHolder?.also {
                it.setSource(source)
            } ?: run {
                player?.setPlayerSource(source)
            }
        }
        BLog.debug("setWithCredentials", withCredentials.toString())
        if (withCredentials) {
            val token = TTTokenManager.getXTTToken()
            val cookie = CookieManager.getInstance().getCookie(getHostEnv().config().network().host())
            player?.setAuthHeaders(token, cookie)
        }
    }

    /**
     * Parses the model JSON into a source and routes it as setUrl does, but without auth headers.
     */
    override fun setVideoModel(videoModel: String?) {
        if (videoModel == null) return
        PlayerSourceVideoModel.fromJson(videoModel).also { source ->
            playerHolder?.also {
                it.setSource(source)
            } ?: run {
                player?.setPlayerSource(source)
            }
        }
    }

    override fun setPosterUrl(posterUrl: String?) {
        if (posterUrl == null) return
        playerHolder?.also {
            it.setCoverUrl(posterUrl)
        } ?: run {
            player?.setCoverUrl(posterUrl)
        }
    }

    /**
     * Same routing as the source setters: the holder when bound, otherwise the player.
     */
    override fun setMuted(muted: Boolean) {
        playerHolder?.also {
            it.setMuted(muted)
        } ?: run {
            player?.setMuted(muted)
        }
    }

    override fun setSpeed(speed: Float) {
        playerHolder?.also {
            it.setSpeed(speed)
        } ?: run {
            player?.setSpeedValue(speed)
        }
    }

    /**
     * Ignored once bound, so autoplay only takes effect before onAttach.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        if (playerHolder == null) {
            player?.setAutoPlay(autoPlay)
        }
    }

    /**
     * Goes to the player whether or not a holder is bound.
     */
    override fun setAutoLifecycle(autoLifecycle: Boolean) {
        player?.setResumeWhenVisible(autoLifecycle)
    }

    /**
     * Null is ignored; the new colour reaches the player only at the next bind.
     */
    override fun setAccentColor(accentColor: String?) {
        if (accentColor == null) return
        viewConfig = viewConfig.run {
            copy(accentColor = accentColor.parseColor(this.accentColor))
        }
    }

    override fun setBackGroundColor(backgroundColor: Int) {
        viewConfig = viewConfig.copy(backgroundColor = backgroundColor)
    }

    /**
     * Unknown modes return without any change; known ones update the holder live or set the
     * player's default style.
     */
    override fun setControlBarMode(mode: String?) {
        if (mode == null) return
        val style = when (mode) {
            "hidden" -> ControlBarStyle.NONE
            "normal" -> ControlBarStyle.NORMAL
            "minimize" -> ControlBarStyle.LIGHT
            else -> return
        }
        playerHolder?.also {
            it.setControlBarStyle(style)
        } ?: kotlin.run {
            player?.setDefaultControlBarStyle(style)
        }
    }

    /**
     * Like the other visibility setters, this changes only viewConfig, which the holder receives
     * at bind time.
     */
    override fun setMainPlayIconVisibility(visible: Boolean) {
        viewConfig = viewConfig.copy(showMainPlay = visible)
    }

    override fun setBottomPlayIconVisibility(visible: Boolean) {
        viewConfig = viewConfig.copy(showBottomPlay = visible)
    }

    override fun setSeekBarVisibility(visible: Boolean) {
        viewConfig = viewConfig.copy(showSeekBar = visible)
    }

    override fun setSpeedVisibility(visible: Boolean) {
        viewConfig = viewConfig.copy(showSpeedControl = visible)
    }

    override fun setFullScreenVisibility(visible: Boolean) {
        viewConfig = viewConfig.copy(showFullScreen = visible)
    }

    override fun setFullScreenIconMode(mode: String) {
        viewConfig = viewConfig.copy(fullScreenIconMode = mode)
    }

    /**
     * The only view-config setter that also updates a bound holder; the float radius is truncated,
     * so 8.9 becomes 8.
     */
    override fun setBorderRadius(radius: Float) {
        viewConfig = viewConfig.copy(cornerRadius = radius.toInt()).also {
            playerHolder?.also { holder ->
                holder.setViewConfig(it)
            }
        }
    }

    override fun loadingWhite(loadingWhite: Boolean) {
        viewConfig = viewConfig.copy(loadingWhite = loadingWhite)
    }

    override fun disableLoading(disableLoading: Boolean) {
        viewConfig = viewConfig.copy(disableLoading = disableLoading)
    }

    /**
     * Takes effect on the next call to setUrl or setUrlWithKey.
     */
    override fun setWithCredentials(withCredentials: Boolean) {
        this.withCredentials = withCredentials
    }

    /**
     * Read when binding and again when releasing.
     */
    override fun setWithCache(withCache: Boolean) {
        this.withCache = withCache
    }

    /**
     * Clears any earlier pending value first. When prepared, it seeks the holder or, if there is
     * none, sets the player's start position; otherwise it stores the time for onPrepared.
     */
    override fun setInitTime2(time: Int) {
        super.setInitTime2(time)
        pendingInitTime = -1
        if (player?.isPrepared == true) {
            playerHolder?.seekTo(time) ?: run {
                player?.setStartPosition(time)
            }
        } else {
            // Seek once the engine is prepared
            pendingInitTime = time
        }
    }

    /**
     * Configures looping only before binding; later calls are ignored.
     */
    override fun setRepeat(repeat: Boolean) {
        if (playerHolder == null) {
            player?.setLooping(repeat)
        }
    }

    /**
     * These properties are accepted and ignored here, and getCurrentPlayTime never invokes its
     * callback.
     */
    override fun setEnterFrom(enterFrom: String) {
    }

    override fun setSceneId(sceneId: String) {
    }

    override fun setDisplayMode(displayMode: Int) {
    }

    override fun setCallbackPlaytimeEnabled(callbackPlaytimeEnabled: Boolean) {
    }

    override fun getCurrentPlayTime(callback: Callback?) {
    }

    override fun setReusePlayer(reusePlayer: Boolean) {
    }

    override fun setPlayerEnabled(playerEnabled: Boolean) {
    }

    override fun setPreempt(preempt: Boolean) {
    }

    override fun setPreloadList(list: ReadableArray) {
    }

    override fun setInitProgress(progress: Float) {
    }

    override fun setVideoUuid(videoUuid: String?) {
    }

    /**
     * Besides the base handling, sends a cut_same_video_play event with this player type, the
     * action and its time cost as a string.
     */
    override fun reportAction(action: String, time: String) {
        super.reportAction(action, time)
        ReportManagerWrapper.onEvent("cut_same_video_play",
            mapOf(
                "player_type" to "LVVideo",
                "action_type" to action,
                "time_cost" to time,
            ),
        )
    }

    /**
     * Reading the value forces creation of the lazy handler.
     */
    private fun getFullScreenHandler() = fullScreenHandler.value
    /**
     * Null when the view's context is not a LynxContext.
     */
    val lynxContext: LynxContext?
        get() = context as? LynxContext
}
