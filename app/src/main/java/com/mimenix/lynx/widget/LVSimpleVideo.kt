/*
 * A video box for Lynx pages that plays one URL through a DreaminaPlayer on a TextureVideoView and
 * forwards the player's callbacks to the Lynx reporter. onReset inflates the layout, so the video,
 * poster and touch views exist before onAttach builds, prepares and configures the player. Prop
 * setters mostly just store values, and applyPlayerConfig pushes them to the player on each
 * attach. Live instances are kept in a shared map keyed by video uuid, and its size is broadcast
 * to Lynx whenever a player is created or released.
 */
package com.mimenix.lynx.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.bytedance.android.broker.Broker
import com.facebook.drawee.view.SimpleDraweeView
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.view.videodocker.CommonVideoPlayBoxView
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.ReadableType
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.api.IMediaService
import com.mimenix.core.compat33.SimpleOnGestureListenerCompileSDK33
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.libmedia.LVSimpleCachePool
import com.mimenix.libmedia.PlayerContext
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.libmedia.videoview.TextureVideoView
import com.mimenix.log.BLog
import com.mimenix.performance.fluency.FpsSceneDef
import com.mimenix.performance.fluency.FpsSceneTracer
import com.mimenix.ui.widget.StateViewGroupLayout
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class LVSimpleVideo constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonVideoPlayBoxView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Weak references keep this shared registry from holding views alive. onAttach adds an
         * entry only when videoUuid is non-empty, and unregisterCover removes it, so the map size
         * counts players that are currently registered.
         */
        @JvmField
        val playerMap = ConcurrentHashMap<String, WeakReference<LVSimpleVideo>>()

        /**
         * Nothing happens if there is no entry or the view behind the weak reference is gone.
         * Otherwise unregisterCover releases the player and removes the entry itself.
         */
        fun removePlayer(uuid: String) {
            playerMap[uuid]?.get()?.let {
                BLog.info("LynxVideoBoxView", "remove player($uuid) manually")
                it.unregisterCover()
            }
        }
    }

    @JvmField
    var rootView: View? = null
    private var container: FrameLayout? = null
    private var videoView: TextureVideoView? = null
    @JvmField
    var posterView: SimpleDraweeView? = null
    private var touchView: View? = null
    private var videoUuid: String? = null
    private var url: String? = null
    @JvmField
    var backgroundColor = Color.BLACK
    private var muted = false
    private var initTime = 0
    private var reusePlayer = false
    private var preempt = false
    private var repeat = false
    private var initPosition = 0
    private var initProgress = 0F
    private var loadingDisabled = true
    private var loadingWhiteEnabled = false
    private var paused = false
    private var sceneIdHash = LVSimpleCachePool.poolHash
    private var enterFrom = "lynx_tpl"
    @JvmField
    var player: DreaminaPlayer? = null
    private var displayMode = 3
    private var playerEnabled = true
    @JvmField
    var autoPlay = false
    @JvmField
    var callbackPlaytimeEnabled = true
    @JvmField
    var stateView: StateViewGroupLayout? = null
    /**
     * Returning true from onDown makes the detector receive the rest of the gesture, which it
     * needs before it can confirm a single tap. onSingleTapConfirmed only fires once the
     * double-tap timeout has passed without a second tap.
     */
    private val gestureDetector =
        GestureDetector(context, object : SimpleOnGestureListenerCompileSDK33() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                reporter?.emitPause()
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })

    /**
     * The listener is created lazily on its first use, which is when onAttach registers it with a
     * new player.
     */
    private val videoPlayerListener by lazy {
        object : DreaminaPlayer.PlayerListener {
            override fun onPlaying() {
                reporter?.emitMutedChange(false)
            }

            override fun onReadyForDisplay2() {
                super.onReadyForDisplay2()
                BLog.info("LynxVideoBoxView", "onReadyForDisplay")
            }

            override fun onPlaybackCompleted() {
                super.onPlaybackCompleted()
                reporter?.emitPlay()
            }

            override fun onPaused() {
                FpsSceneTracer.stopScene(FpsSceneDef.CUT_SAME_VIDEO_PLAYER)
                reporter?.emitLoopChange(false)
            }

            override fun onStopped() {
                FpsSceneTracer.stopScene(FpsSceneDef.CUT_SAME_VIDEO_PLAYER)

                if (!NetworkUtils.isNetworkAvailable()
                    && player?.isPlaying() == false
                ) {
                    reporter?.emitUrlChange("unknown")
                }
            }

            override fun onBufferEnd2() {
                reporter?.emitUrlChange("end")
                stateView?.clearStates()
            }

            override fun onSeekCompleted() {
                // The FPS scene stops itself after 2000 ms unless onPaused, onStopped or
                // unregisterCover stops it first.
                FpsSceneTracer.startScene(FpsSceneDef.CUT_SAME_VIDEO_PLAYER, autoStopTimeoutMs = 2000)
                stateView?.clearStates()
            }

            /**
             * The stored background colour is applied here, at the first rendered frame, instead
             * of in setBackGroundColor. Hiding the poster at this point keeps it covering the view
             * until video is actually drawn.
             */
            override fun onRenderStart2() {
                rootView?.setBackgroundColor(
                    backgroundColor
                )
                posterView?.gone()
                // Emits 1 when the player reports a stream option set, otherwise 0, including when
                // the player is null.
                reporter?.emitBufferingState(if (player?.isStreamOptionSet() == true) 1 else 0)
                BLog.info("LynxVideoBoxView", "onStartRender")
            }

            /**
             * Playback time reaches Lynx only while callbackPlaytimeEnabled is true. It defaults
             * to true and can be changed by setCallbackPlaytimeEnabled.
             */
            override fun onPlaybackTimeUpdate(currentTime: Int) {
                if (callbackPlaytimeEnabled) {
                    reporter?.emitPlayTime(currentTime.toLong())
                }
            }

            /**
             * prepare2 in onAttach leads here. Playback starts automatically only when autoPlay is
             * set, and play() does nothing if the player is already playing.
             */
            override fun onPrepared2(duration: Int) {
                if (autoPlay) {
                    play()
                }
                BLog.info("LynxVideoBoxView", "onPrepared")
            }

            override fun onVideoModelReady(videoModel: VideoModel) {
                super.onVideoModelReady(videoModel)
            }

            override fun onError2(error: Error?) {
                reporter?.emitError(error?.code, error?.description)
                BLog.error("LynxVideoBoxView", "play error code: ${error?.code} &  ${error?.description}")
            }

            override fun onMuteChanged(isMuted: Boolean) {
                super.onMuteChanged(isMuted)
            }

            /**
             * stateView is only assigned in applyPlayerConfig when loading is enabled, so with the
             * default loadingDisabled = true no loading view appears.
             */
            override fun onBufferStart2(
                startBufferLength: Int,
                threshold: Int,
                showText: Int
            ) {
                reporter?.emitUrlChange("start")
                stateView?.showState("loading")
            }
        }
    }

    /**
     * The isPlaying() == false check also covers a null player, since null == false is false, so
     * play2 is never called without a player.
     */
    fun play() {
        if (player?.isPlaying() == false) {
            player?.play2()
        }
    }

    override fun onShow() {
        super.onShow()
        paused = true
        play()
    }

    override fun onReset() {
        inflateView()
    }

    override fun onHide() {
        super.onHide()
        paused = false
        player?.pause3()
    }

    /**
     * setInitTime2(0) records position 0 and seeks there, so a recycled view restarts from the
     * beginning instead of resuming.
     */
    override fun onRecycle() {
        super.onRecycle()
        paused = true
        setInitTime2(0)
        play()
    }

    override fun onDetach() {
        super.onDetach()
        paused = false
        player?.stop2()
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand. Touches on the touch
     * view go through the gesture detector, so a confirmed single tap emits a pause event.
     */
    private fun inflateView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.lynx_cmp_pcreation_lvsimple_video_v1, this, false)
        container = rootView?.findViewById(R.id.container)
        videoView = rootView?.findViewById(R.id.lv_simple_video_view)
        posterView = rootView?.findViewById(R.id.lv_simple_video_cover)
        touchView = rootView?.findViewById(R.id.lv_simple_video_touch)
        touchView?.setOnTouchListener { view, motionEvent ->
            handleTouch(view, motionEvent)
        }
        addView(rootView)
    }

    /**
     * A disabled view does not deliver touches to its OnTouchListener, so turning playerEnabled
     * off removes tap-to-pause. When a player already exists, only the config is re-applied, and
     * entering from "dreamina" turns autoPlay off for that re-attach.
     */
    override fun onAttach() {
        super.onAttach()
        if (!playerEnabled) {
            touchView?.isEnabled = false
        }
        if (player != null) {
            if (enterFrom == "dreamina") {
                autoPlay = false
            }
            applyPlayerConfig()
            return
        }
        // A new player is created only when none exists. The listener is set before prepare2, so
        // onPrepared2 can start autoplay, and no URL is set if url is null.
        val options = PlayerOptions(displayMode = displayMode, scene = "lv_simple_video")
        val newPlayer = DreaminaPlayer(false, options)
        videoView?.let {
            newPlayer.init(it, true, displayMode = displayMode)
        }
        newPlayer.setPlayerListener(videoPlayerListener)
        url?.let {
            newPlayer.setVideoUrl(videoUrl = it, useWorkerThread = true)
        }
        newPlayer.prepare2(true)
        // The map entry is added before notifyLynxPlayerSize, so the broadcast count already
        // includes this player.
        videoUuid.nonEmptyOrNull()?.let {
            playerMap[it] = WeakReference(this)
        }
        notifyLynxPlayerSize()
        BLog.info("LynxVideoBoxView", "player($videoUuid) create, now player count is ${playerMap.size}")
        // The player is assigned only after preparation starts, and applyPlayerConfig needs it
        // non-null to do anything.
        player = newPlayer
        applyPlayerConfig()
    }

    /**
     * The entry is removed before the count is broadcast, so Lynx sees the reduced size. The
     * player is stopped before release. Both player and videoView are cleared, so a later onAttach
     * builds a fresh player and binds it to a surface only if inflateView has set videoView again.
     */
    override fun unregisterCover() {
        player?.let { player ->
            videoUuid.nonEmptyOrNull()?.let {
                playerMap.remove(it)
            }
            BLog.info("LynxVideoBoxView", "player($videoUuid) release, now player count is ${playerMap.size}")
            notifyLynxPlayerSize()
            player.stop2()
            player.release()
        }
        player = null
        videoView = null
        FpsSceneTracer.stopScene(FpsSceneDef.CUT_SAME_VIDEO_PLAYER)
        super.unregisterCover()
    }

    private fun handleTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    /**
     * Sends {"data": {"count": n}}, where n is the current registry size, with an empty completion
     * callback.
     */
    private fun notifyLynxPlayerSize() {
        LynxMsgCenter.sendEvent(
            "onGlobalLvSimpleVideoUpdate", "", JSONObject().apply {
                put(
                    "data",
                    JSONObject().apply {
                        put("count", playerMap.size)
                    }
                )
            }
        ) {}
    }

    //处理属性
    override fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    override fun setAccentColor(accentColor: String?) {

    }

    override fun setAutoLifecycle(autoLifecycle: Boolean) {

    }

    /**
     * This only stores the colour. It takes effect at the next onRenderStart2.
     */
    override fun setBackGroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    override fun setBorderRadius(borderRadius: Float) {

    }

    override fun setBottomPlayIconVisibility(bottomPlayIconVisibility: Boolean) {

    }

    override fun setCallbackPlaytimeEnabled(callbackPlaytimeEnabled: Boolean) {
        this.callbackPlaytimeEnabled = callbackPlaytimeEnabled
    }

    override fun setControlBarMode(controlBarMode: String?) {

    }

    override fun setInitTime(initTime: Int) {
        this.initTime = initTime
    }

    override fun setFullScreen(fullScreen: Boolean) {

    }

    override fun setFullScreenIconMode(fullScreenIconMode: String) {

    }

    override fun setFullScreenVisibility(fullScreenVisibility: Boolean) {

    }

    override fun setMainPlayIconVisibility(mainPlayIconVisibility: Boolean) {

    }

    override fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    override fun setPlayerEnabled(playerEnabled: Boolean) {
        this.playerEnabled = playerEnabled
    }

    override fun setPreempt(preempt: Boolean) {
        this.preempt = preempt
    }

    override fun loadingWhite(loadingWhite: Boolean) {
        loadingWhiteEnabled = loadingWhite
    }

    override fun disableLoading(disableLoading: Boolean) {
        loadingDisabled = disableLoading
    }

    override fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
    }

    override fun setReusePlayer(reusePlayer: Boolean) {
        this.reusePlayer = reusePlayer
    }

    override fun setSeekBarVisibility(seekBarVisibility: Boolean) {

    }

    override fun setSpeed(speed: Float) {

    }

    override fun setSpeedVisibility(speedVisibility: Boolean) {

    }

    /**
     * The URL is read only when onAttach creates a player, so changing it afterwards does not
     * affect an existing player.
     */
    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun setUrlWithKey(urlWithKey: ReadableMap?) {

    }

    override fun setVideoModel(videoModel: String?) {

    }

    override fun setWithCache(withCache: Boolean) {

    }

    override fun setWithCredentials(withCredentials: Boolean) {
    }

    override fun setEnterFrom(enterFrom: String) {
        this.enterFrom = enterFrom
    }

    override fun setSceneId(sceneId: String) {
        sceneIdHash = sceneId.hashCode()
    }

    /**
     * A null or empty uuid is ignored, and the previous uuid is kept.
     */
    override fun setVideoUuid(videoUuid: String?) {
        videoUuid.nonEmptyOrNull()?.let {
            this.videoUuid = it
        }
    }

    /**
     * The callback receives 0 and the player's current playback time, or null in place of the time
     * when there is no player.
     */
    override fun getCurrentPlayTime(callback: Callback?) {
        callback?.invoke(0, player?.getCurrentPlaybackTime2())
    }

    /**
     * Before a player exists, the fraction is stored for applyPlayerConfig. Afterwards it is
     * converted at once; for example, a duration of 10000 and a progress of 0.25 give
     * setInitTime2(2500).
     */
    override fun setInitProgress(progress: Float) {
        val player = player
        if (player == null) {
            this.initProgress = progress
        } else {
            setInitTime2((player.getDuration2() * progress).toInt())
        }
    }

    /**
     * Storing initPosition makes every later applyPlayerConfig seek back to this position. The
     * seek happens right away only if a player exists.
     */
    override fun setInitTime2(initTime: Int) {
        super.setInitTime2(initTime)
        this.initPosition = initTime
        player?.seekTo3(initTime)
    }

    /**
     * Only modes 0 to 4 are accepted. Any other value is ignored and the previous mode, 3 by
     * default, stays in place.
     */
    override fun setDisplayMode(displayMode: Int) {
        if (arrayOf(0, 3, 1, 2, 4).contains(displayMode)) {
            this.displayMode = displayMode
        }
    }

    /**
     * A null URL changes nothing. Otherwise the poster is loaded and shown, and it stays visible
     * until onRenderStart2 hides it.
     */
    override fun setPosterUrl(url: String?) {
        if (url == null) return
        posterView?.let {
            getImageLoader().load(url, it, loadErrorListener = {}, loadSuccessListener = {})
        }
        posterView?.visible()
        BLog.info("LynxVideoBoxView", "setPosterUrl")
    }

    /**
     * Non-string entries in the array are skipped. Each string URL is handed to importMedia of the
     * first IMediaService returned by the broker.
     */
    override fun setPreloadList(list: ReadableArray) {
        val urls = mutableListOf<String>()
        list.size().let {
            for (i in 0 until it) {
                val type = list.getType(i)
                if (type == ReadableType.String) {
                    urls.add(list.getString(i))
                }
            }
        }
        urls.forEach {
            (Broker.get().with(IMediaService::class.java).first() as IMediaService).importMedia(it)
        }
    }

    /**
     * Runs both when a player is created and when onAttach is called again, so the props set
     * since then take effect.
     */
    private fun applyPlayerConfig() {
        // Display mode, looping and mute are re-applied on every call, so props changed between
        // attaches take effect.
        player?.let {
            it.setDisplayMode(displayMode)
            it.setLooping2(repeat)
            it.setMuted(muted)
            // initPosition takes priority over initProgress. Because setInitTime2 also stores
            // initPosition, a progress value is converted only once, and later calls seek to the
            // stored position.
            if (initPosition > 0) {
                player?.seekTo3(initPosition)
            } else if (initProgress > 0F) {
                setInitTime2((player?.getDuration2()?.times(initProgress))?.toInt() ?: 0)
            }
            // The white or the default loading view is registered under the key "loading", which
            // onBufferStart2 shows and the seek and buffer-end callbacks clear.
            if (!loadingDisabled) {
                stateView = if (loadingWhiteEnabled) {
                    rootView?.findViewById<StateViewGroupLayout>(R.id.empty_view_group_layout)?.also {
                        it.visible()
                        it.addStateView(
                            PlayerContext.whiteLoadViewProvider.invoke(it),
                            "loading"
                        )
                    }
                } else {
                    rootView?.findViewById<StateViewGroupLayout>(R.id.empty_view_group_layout)?.also {
                        it.visible()
                        it.addStateView(
                            PlayerContext.loadViewProvider.invoke(it),
                            "loading"
                        )
                    }
                }
            }
        }
    }
}
