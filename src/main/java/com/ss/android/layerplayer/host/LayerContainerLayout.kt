/*
 * Hosts a video surface and a stack of layers in one RelativeLayout, and drives a player from
 * setup through play, pause, stop and release while passing every player callback to registered
 * listeners. A creator supplies the layer host, the full-screen and headset contexts and the
 * texture container, and the init block connects them. preRender() or play() builds a new player
 * through ImplFactory only when the requested player type differs from the stored one; each new
 * player gets the listener dispatcher, a state inquirer, the surface and the business model.
 * execCommand() lets the dispatcher intercept a command first, then routes it to the player, the
 * settings executor or the full-screen context. A network receiver is registered when play setup
 * runs and is unregistered in release(), which also resets all per-playback state; most setters
 * are ignored while the player status is active, so configure before playing.
 */
package com.ss.android.layerplayer.host

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.standard.tools.device.DeviceUtils
import com.bytedance.android.standard.tools.network.NetworkUtils
import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.crash.Ensure
import com.bytedance.crash.Npth
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.metaapi.controller.widget.MetaExternalFrameLayout
import com.bytedance.metaapi.track.ITrackNode
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.ILifeCycleHandler
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.audio.MetaAudioFocusController
import com.ss.android.layerplayer.command.ClarityByQualityCommand
import com.ss.android.layerplayer.command.ClarityCommand
import com.ss.android.layerplayer.command.ClarityCommand2
import com.ss.android.layerplayer.command.CommandType
import com.ss.android.layerplayer.command.ConfigScreenOrientationCommand
import com.ss.android.layerplayer.command.EnterFillScreenCommand
import com.ss.android.layerplayer.command.ExitFillScreenCommand
import com.ss.android.layerplayer.command.ExitFullScreenCommand
import com.ss.android.layerplayer.command.KeeScreenCommand
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.command.MuteCommand
import com.ss.android.layerplayer.command.PauseCommand
import com.ss.android.layerplayer.command.ResumeCommand
import com.ss.android.layerplayer.command.RotateEnableCommand
import com.ss.android.layerplayer.command.SeekCommand
import com.ss.android.layerplayer.command.SpeedCommand
import com.ss.android.layerplayer.command.SubtitleLanguageCommand
import com.ss.android.layerplayer.command.SubtitleSwitchCommand
import com.ss.android.layerplayer.command.UpdateContentDesc
import com.ss.android.layerplayer.command.VolumeCommand
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.FillScreenEvent
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.event.NetworkChangeEvent
import com.ss.android.layerplayer.headset.IHeadSetStateChangeListener
import com.ss.android.layerplayer.host.creator.DefaultLayerContainerCreator
import com.ss.android.layerplayer.host.creator.ILayerContainerCreator
import com.ss.android.layerplayer.host.creator.IReportListener
import com.ss.android.layerplayer.impl.ImplFactory
import com.ss.android.layerplayer.layer.BaseLayer
import com.ss.android.layerplayer.layer.ILayerStateInquirer
import com.ss.android.layerplayer.lifecycle.LayerLifeCycleHandler
import com.ss.android.layerplayer.lifecycle.LayerLifeObserver
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.layerplayer.settings.PlayerSettingsExecutor
import com.ss.android.layerplayer.track.MetaPlayerTrackNodeWrap
import com.ss.android.layerplayer.track.VideoContinueOrPauseFromHelper
import com.ss.android.layerplayer.utils.FieldUtils
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.android.layerplayer.view.SurfaceListener
import com.ss.android.layerplayer.widget.VideoViewAnimator
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.audio.MetaAudioFocusMgr
import com.ss.android.metaplayer.player.snap.MetaSnapShotInfo
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.utils.VideoPauseEventUtil
import com.ss.ttvideoengine.TTVideoEngine

/**
 * creator defaults to DefaultLayerContainerCreator, and a null lifecycleOwner falls back to the
 * context when that is a LifecycleOwner. surfaceType is passed to the creator to build the
 * texture, and a value of 1 makes the surface callbacks hand the surface over with
 * setSurfaceDirectly instead of setSurface.
 */
class LayerContainerLayout(
    context: Context,
    val playerView: LayerPlayerView,
    creator: ILayerContainerCreator = DefaultLayerContainerCreator(),
    val surfaceType: Int,
    lifecycleOwner: LifecycleOwner? = null
) : RelativeLayout(context), ILayerHostProxy, SurfaceListener {

    /**
     * Static helpers that register and unregister broadcast receivers through the ReceiverRegister
     * optimizer hooks instead of calling Context directly.
     */
    companion object {
        @JvmStatic
        fun unregisterReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver?
        ) {
            ReceiverRegisterLancet.loge(receiver, false)
            // With the screen-receiver optimization on, the receiver is unregistered only when the
            // optimizer reports it has a non-screen filter, and any exception is swallowed after
            // tagging Npth with the receiver's string. With the optimization off,
            // unregisterReceiver runs directly and its exception reaches the caller, where
            // release() catches it.
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
                try {
                    if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
                        context.unregisterReceiver(receiver)
                    }
                } catch (e: Exception) {
                    if (receiver != null) {
                        Npth.addTag("unregisterReceiver", receiver.toString())
                    }
                    e.printStackTrace()
                }
            } else {
                context.unregisterReceiver(receiver)
            }
        }

        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter?
        ): Intent? {
            // When the crash optimizer's fix switch is on, its fix runs before any registration
            // path is tried.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                ReceiverRegisterCrashOptimizer.doHWReceiverFix()
            }
            try {
                // A filter that carries screen actions goes to the optimizer, whose result code
                // picks the outcome: 1 registers normally, 2 returns an empty Intent without
                // calling registerReceiver here, 3 returns the optimizer's own intent, and any
                // other code registers normally.
                if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(
                        filter
                    )
                ) {
                    val handleResult =
                        ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                            receiver, filter, 0, null, null, 2, context
                        )
                    return when (handleResult.result) {
                        1 -> context.registerReceiver(
                            receiver,
                            filter
                        )
                        2 -> Intent()
                        3 -> handleResult.intent
                        else -> context.registerReceiver(receiver, filter)
                    }
                }
                // With the handler option on, the receiver is registered with sReceiverHandler as
                // its scheduler, so onReceive runs on that handler's thread instead of the main
                // thread.
                if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler()
                    return context.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
                }
                // When a register handler exists and wants to hook this filter, registration goes
                // through ContextCompat with the proxy handler and flags 2. A null filter makes
                // filter!! throw, and that exception lands in the catch below.
                if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler()
                        .needHookFilter(filter)
                ) {
                    ReceiverRegisterLancet.initProxyHandler()
                    return ContextCompat.registerReceiver(
                        context,
                        receiver,
                        filter!!,
                        null,
                        ReceiverRegisterLancet.sProxyHandler,
                        2
                    )
                }
                return context.registerReceiver(receiver, filter)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                    ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Can be null if the creator returns null; every use goes through ?., so layer events and
     * interception checks then do nothing, and an interception check counts as not intercepted.
     */
    @JvmField
    internal val mLayerHost: LayerHost? = creator.createLayerHost()
    /**
     * When this is null, isFullScreen() and isFullScreening() both return false, and the
     * full-screen commands do nothing.
     */
    private var mFullContext: MetaVideoContext? =
        creator.createFullContext(context)
    private var mHeadSetContext: MetaVideoHeadSetContext? =
        creator.createHeadSetContext(context)
    /**
     * Built from surfaceType; init adds it as a match-parent child and makes this layout the
     * listener of its video view's surface.
     */
    private val mTextureContainer = creator.createTexture(
        context,
        surfaceType
    )
    /**
     * The same object seen as a View; setParentView removes it and adds it back, and the view is
     * null if the container is not a View.
     */
    private val mTextureContainerView = mTextureContainer as? View
    /**
     * Holds the playback state; pause, resume, recover, stop and most setters read it to decide
     * whether to act.
     */
    private val mPlayerStatus = PlayerStatus()
    private val mPlayerSettingsExecutor = PlayerSettingsExecutor(this)
    /**
     * One dispatcher is shared with the layer host, the lifecycle observer, the full-screen and
     * headset contexts, and each new player through ImplFactory.setPlayerListener, so all player
     * callbacks fan out from here.
     */
    private val mListenerDispatcher: ListenerDispatcher = ListenerDispatcher(this)
    private var mBusinessModel: IBusinessModel? = null
    @JvmField
    var mNetworkType: NetworkUtils.NetworkType? = null
    private var mExternalLayout: MetaExternalFrameLayout? = null
    private var mThumbProvider: IThumbProvider? = null
    /**
     * Set only after the registration path finishes without an exception, so a failed attempt is
     * retried on the next play setup; release() clears it.
     */
    private var isRegisterNet = false
    internal var reportListener: IReportListener? = null
    /**
     * An explicit owner wins; otherwise the context is used when it implements LifecycleOwner, and
     * otherwise this stays null.
     */
    private val mLifecycleOwner = lifecycleOwner ?: context as? LifecycleOwner
    private val mLifecycleObserver = LayerLifeObserver(context, playerView, mLifecycleOwner)
    private val mAudioFocusController = MetaAudioFocusController(context)
    /**
     * -1 means no player has been built for this layout. release() restores it, so after release
     * play(0) sees 0 != -1 and builds a fresh player.
     */
    private var mPlayerType = -1
    private val mTrackNode = MetaPlayerTrackNodeWrap(this)

    /**
     * The surface listener must be set here so surface callbacks reach this layout before any
     * play. The lifecycle observer gets a default LayerLifeCycleHandler and the dispatcher before
     * init() runs. Property initializers declared below this block, such as netReceiver and its
     * diagnostic map, run after it in declaration order, so this block must not use them.
     */
    init {
        if (mTextureContainer != null) {
            addView(mTextureContainer as View, RelativeLayout.LayoutParams(-1, -1))
            mTextureContainer.getVideoView()?.setSurfaceListener(this)
        }
        mLayerHost?.setHostProxy(this)
        mLayerHost?.setListenerDispatcher(mListenerDispatcher)
        mLayerHost?.setLifecycleOwner(mLifecycleOwner)
        mLifecycleObserver.setLifeCycleHandler(LayerLifeCycleHandler())
        mLifecycleObserver.setListenerDispatcher(mListenerDispatcher)
        mLifecycleObserver.init()
        setFocusable(true)
        setImportantForAccessibility(1)
        setContentDescription(context.resources.getString(2130905040))
    }

    /**
     * Diagnostic strings recorded only on API 26 when DeviceUtils.a() is true: the application
     * context and loaded package info at register and unregister. They go into logs and the Ensure
     * report, and release() clears them.
     */
    val netReceiverReceiverExceptionInfo = HashMap<String, String>()
    /**
     * The value from NetworkUtils.c is compared with mNetworkType, and NetworkChangeEvent goes to
     * the layers only when they differ. A repeated broadcast with an unchanged type is therefore
     * dropped.
     */
    private val netReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkType = NetworkUtils.c(context)
            if (mNetworkType != networkType) {
                mNetworkType = networkType
                MetaVideoPlayerLog.debug(
                    "LayerContainerLayout",
                    "onNetWorkChanged networkType: $networkType"
                )
                mLayerHost?.dispatchLayerEvent(NetworkChangeEvent(networkType))
            }
        }
    }
    /**
     * Null before the first play() or preRender() builds a player, and again after release().
     */
    internal val player: IPlayer?
        get() = mPlayer
    internal val playerStatus: PlayerStatus
        get() = mPlayerStatus;
    private var mPlayer: IPlayer? = null
    /**
     * Reset to 0 by release(); this class only clears them.
     */
    internal var mVideoWidth = 0
    internal var mVideoHeight = 0
    override val externalLayerRoot: MetaExternalFrameLayout?
        get() = mExternalLayout

    internal val layerHost: LayerHost?
        get() = mLayerHost

    override val layerRootContainer: ViewGroup
        get() = this

    override val playSettingsExecutor: PlayerSettingsExecutor
        get() = mPlayerSettingsExecutor

    override val textureContainer: IVideoViewContainer?
        get() = mTextureContainer

    override val thumbProvider: IThumbProvider?
        get() = mThumbProvider

    override val businessModel: IBusinessModel?
        get() = mBusinessModel

    /**
     * True when layers intercepted the last play() through BASIC_EVENT_INTERCEPT_PLAY. A later
     * PLAY command then goes through forcePlay(), which only retries the start step. release()
     * resets it.
     */
    private var mIsIntercept = false

    /**
     * Also serves as the initialized flag: release() returns at once while it is null, and it is
     * set together with each new player.
     */
    private var mPlayerStateInquirer: LayerPlayerStateInquirer? = null

    override val playerStateInquirer: ILayerPlayerStateInquirer?
        get() = mPlayerStateInquirer

    override val trackNode: ITrackNode
        get() = mTrackNode

    /**
     * Null until a player, and with it the state inquirer, exists.
     */
    override val claritySelectResult: MetaVMClaritySelectResult?
        get() = mPlayerStateInquirer?.getClarityResult()

    internal fun setExternalLayout(layout: MetaExternalFrameLayout?) {
        mExternalLayout = layout
    }

    fun changeOrientationIfNeed() {
        mFullContext?.changeOrientationIfNeed()
    }

    fun restorePlay() {
        mPlayer?.restorePlay()
    }

    /**
     * Runs for a new player in play(), or when play() follows a preRender(). Registering the
     * receiver again is a no-op once it is registered. Audio focus is taken here only when the
     * first-frame-cost setting is off; otherwise play() takes it after starting. The headset
     * context joins the dispatcher as a listener, the status moves to playing, then onInitPlay
     * fires before the full-screen context is wired.
     */
    private fun initPlayParams() {
        registerNetReceiver()
        if (!MetaLibraSettingsManager.getInstance().getFixFirstFrameCost()) {
            audioFocus()
        }
        // When this setting is on, mThumbProvider is not assigned here, so it stays null after a
        // release, and play() skips handing it the state inquirer.
        if (!MetaLibraSettingsManager.getInstance().getFixThumbProviderDoubleError()) {
            mThumbProvider =
                ImplFactory.getThumbProvider()
        }
        mHeadSetContext?.let {
            it.setContainerLayout(playerView, this)
            mListenerDispatcher.registerListener(it)
        }
        mPlayerStatus.startToPlay()
        mListenerDispatcher.onInitPlay()

        mLifecycleObserver.init()

        mFullContext?.setContainerLayout(playerView, this)

        // Reads the same flag that updateFullscreenPortraitStyle writes, so a portrait choice
        // stored in the business model carries into the next playback. It is false when there is
        // no model or no unusual part.
        mFullContext?.setPortrait(
            mBusinessModel?.unusualBusinessModel?.isCacheEnabled ?: false
        )

        // Runs after setPortrait so the orientation check sees the portrait flag just set.
        mFullContext?.changeOrientationIfNeed()

        mFullContext?.setListenerDispatcher(mListenerDispatcher)
    }

    /**
     * Reads the current type before registering, so a first broadcast that reports the same type
     * is not sent on as a change. The receiver is registered on the application context, and
     * release() unregisters from that same context.
     */
    private fun registerNetReceiver() {
        if (isRegisterNet) {
            return
        }
        val applicationContext = context?.applicationContext
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        try {
            mNetworkType = NetworkUtils.c(context)
            // Android 8.0 特定设备上记录注册时的 Context 信息，便于排查
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && DeviceUtils.a()) {
                netReceiverReceiverExceptionInfo.put(
                    "registerNetReceiver-context",
                    applicationContext.toString()
                )
                // A null or non-Application context makes this cast throw; the catch below logs
                // the exception and leaves isRegisterNet false.
                val mBase = (applicationContext as Application).baseContext
                if (mBase == null) {
                    MetaVideoPlayerLog.error(
                        "LayerContainerLayout",
                        "NewMiraClassLoader mBase is null"
                    )
                }
                if (mBase != null) {
                    // Reads the field named mPackageInfo through FieldUtils; its string is stored
                    // only when it is present, and otherwise the base context's class is logged.
                    val mPackageInfo = FieldUtils.readField(mBase, "mPackageInfo")
                    if (mPackageInfo == null) {
                        MetaVideoPlayerLog.error(
                            "LayerContainerLayout",
                            "NewMiraClassLoader cl=" + mBase.javaClass
                        )
                    } else {
                        netReceiverReceiverExceptionInfo.put(
                            "registerNetReceiver-loadedApk",
                            mPackageInfo.toString()
                        )
                    }
                }
                MetaVideoPlayerLog.debug(
                    "LayerContainerLayout",
                    "registerNetReceiver:netReceiverReceiverExceptionInfo = $netReceiverReceiverExceptionInfo"
                )
            }
            // With no application context the registration is skipped, yet isRegisterNet still
            // becomes true, and release() then finds no context to unregister from.
            if (applicationContext != null) {
                registerReceiverCompat(applicationContext, netReceiver, filter)
            }
            isRegisterNet = true
        } catch (e: Exception) {
            MetaVideoPlayerLog.error("LayerContainerLayout", e.toString())
        }
    }

    /**
     * Order matters here. Orientation tracking stops and listeners hear onStartRelease before the
     * player is released. Listeners get onRelease before the dispatcher is cleared, so they are
     * told before they are dropped. The receiver is then unregistered, and every per-playback
     * field is reset, so the next play() or preRender() builds a new player.
     */
    internal fun release() {
        // 以 mPlayerStateInquirer 判断是否已初始化
        if (mPlayerStateInquirer == null) {
            return
        }
        mFullContext?.stopTrackOrientation()
        mListenerDispatcher.onStartRelease()
        // Read before mBusinessModel may be nulled further down, so audio focus is released under
        // the right scene.
        var sceneName = businessModel?.videoBusinessModel?.getSceneName()
        mAudioFocusController.stopAudioFocus(sceneName)


        mPlayer?.release()
        mListenerDispatcher.onRelease()
        // Drops every registered listener, including the headset context; initPlayParams registers
        // that context again on the next play.
        mListenerDispatcher.clear()
        mLifecycleObserver.release()

        mThumbProvider?.release()

        // If unregistering throws, diagnostics are collected on API 26 devices where
        // DeviceUtils.a() is true, then the exception is logged and reported through Ensure.a with
        // the map. isRegisterNet is reset either way, so a failed unregister is not retried.
        if (isRegisterNet) {
            try {
                context?.applicationContext?.let {
                    unregisterReceiverCompat(it, netReceiver)
                }
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && DeviceUtils.a()) {
                    netReceiverReceiverExceptionInfo.put(
                        "unRegisterNetReceiver-context",
                        context?.applicationContext?.toString() ?: ""
                    )
                    var mBase =
                        (context?.applicationContext as Application).baseContext
                    if (mBase == null) {
                        MetaVideoPlayerLog.error(
                            "LayerContainerLayout",
                            "NewMiraClassLoader mBase is null"
                        )
                    }
                    if (mBase != null) {
                        val mPackageInfo = FieldUtils.readField(mBase, "mPackageInfo")
                        if (mPackageInfo == null) {
                            MetaVideoPlayerLog.error(
                                "LayerContainerLayout",
                                "NewMiraClassLoader cl=" + mBase.javaClass
                            )
                        } else {
                            netReceiverReceiverExceptionInfo.put(
                                "unRegisterNetReceiver-loadedApk",
                                mPackageInfo.toString()
                            )
                        }
                    }
                }
                MetaVideoPlayerLog.debug(
                    "LayerContainerLayout",
                    "unRegisterNetReceiver:netReceiverReceiverExceptionInfo = $netReceiverReceiverExceptionInfo"
                )
                MetaVideoPlayerLog.error("LayerContainerLayout", e.toString())
                Ensure.a(
                    Throwable(),
                    "LayerContainerLayout#registerReceiver: $netReceiverReceiverExceptionInfo"
                )
            }
            isRegisterNet = false
        }

        netReceiverReceiverExceptionInfo.clear()
        // Makes the black cover visible when releasing, so the container does not keep showing the
        // last frame.
        mTextureContainer?.getBlackCoverView()?.visibility = View.VISIBLE
        MetaVideoPlayerLog.info("LayerContainerLayout", "release set blackCoverView visibility")
        mPlayer = null
        mPlayerStateInquirer = null
        mThumbProvider = null
        // Params are reset on the model before the reference is dropped. A model whose unusual
        // part has isReleased true is kept; any other model, including one with no unusual part,
        // is set to null.
        mBusinessModel?.paramsBusinessModel?.reset()
        if (mBusinessModel?.unusualBusinessModel?.isReleased != true) {
            mBusinessModel = null
        }

        mNetworkType = null
        // Together with mPlayer = null, this makes the next play() or preRender() see a changed
        // type and build a new player.
        mPlayerType = -1
        mVideoWidth = 0
        mVideoHeight = 0
        mIsIntercept = false
    }

    /**
     * Asks the player to fetch snapshot info, then reads it from the business model under
     * meta_snap_shot_info. The result is only there if the player stored it before this read, and
     * it is null when there is no model.
     */
    internal fun tryFetchSnapShotInfo(): MetaSnapShotInfo? {
        mPlayer?.tryFetchSnapShotInfo()
        return mBusinessModel?.getParam(MetaSnapShotInfo::class.java, "meta_snap_shot_info", null)
    }

    /**
     * Asks the layers again. When they still intercept, nothing happens; otherwise only the start
     * step of play() runs, without rebuilding the player or parsing settings again.
     */
    private fun forcePlay() {
        if (mLayerHost?.dispatchLayerEvent(
                LayerEvent(
                    BasicEventType.BASIC_EVENT_INTERCEPT_PLAY
                )
            ) != true
        ) {

            mListenerDispatcher.onStartPlay()

            UIUtils.a(mTextureContainer?.getVideoView() as? View, 0)

            mPlayer?.setFullScreen(mFullContext?.isFullScreen() ?: false)
            mPlayer?.play()
        }
    }

    /**
     * Runs only when the status is neither active nor prerendered, and builds a player only when
     * the type changed, so a repeated call with the same type does nothing. Example: on a fresh
     * layout preRender(0) sees 0 != -1, builds and prerenders a player; a later play(0) then takes
     * the same-type branch and finishes setup through initPlayParams.
     */
    internal fun preRender(type: Int) {
        if (!mPlayerStatus.isActive() && !mPlayerStatus.isPreRender()) {
            val isPlayerTypeChanged = type != mPlayerType
            mPlayerType = type

            if (isPlayerTypeChanged) {
                mPlayer = ImplFactory.getPlayer(context)
                mPlayerStateInquirer =
                    LayerPlayerStateInquirer(this, ImplFactory.getPlayerStateInquirer(mPlayer, this))
                mListenerDispatcher.setPlayerType(mPlayerType)
                mListenerDispatcher.setStateInquirer(mPlayerStateInquirer!!)
                // The dispatcher is given the player type and inquirer first, so onInitPreRender
                // and the player's own callbacks can query state.
                mListenerDispatcher.onInitPreRender()
                ImplFactory.setPlayerListener(mPlayer, mListenerDispatcher)
                UIUtils.a(mTextureContainer?.getVideoView() as? View, 0)
                mPlayer?.setSurface(mTextureContainer?.getVideoView()?.getSurface())
                mPlayer?.setPlayInfo(mBusinessModel)
                // parseTexture applies only the texture-related settings before the first frame;
                // play() applies the full settings later with parse().
                mPlayerSettingsExecutor.parseTexture()
                mPlayer?.preRender()
                mPlayerStatus.startToPreRender()
            }
        }
    }

    /**
     * Returns at once when already active. A new type builds and wires a fresh player with full
     * setup. The same type either finishes a prerendered player's setup or restarts the status,
     * then signals retry after an error or replay after completion. Settings, play info and the
     * interception check then run on every call.
     */
    internal fun play(type: Int) {
        if (mPlayerStatus.isActive()) {
            return
        }

        val isPlayerTypeChanged = type != mPlayerType
        mPlayerType = type

        if (isPlayerTypeChanged) {
            mPlayer = ImplFactory.getPlayer(context)
            mPlayerStateInquirer =
                LayerPlayerStateInquirer(this, ImplFactory.getPlayerStateInquirer(mPlayer, this))
            mListenerDispatcher.setPlayerType(mPlayerType)
            mListenerDispatcher.setStateInquirer(mPlayerStateInquirer!!)
            ImplFactory.setPlayerListener(mPlayer, mListenerDispatcher)
            initPlayParams()

            mPlayer?.setSurface(mTextureContainer?.getVideoView()?.getSurface())
            UIUtils.a(
                mTextureContainer?.getVideoView() as? View,
                0
            )
        } else {
            // Captured before startToPlay or initPlayParams changes the status, so the retry or
            // replay choice reflects the state before this call.
            val isError = mPlayerStatus.isError()
            val isComplete = mPlayerStatus.isComplete()

            if (mPlayerStatus.isPreRender()) {
                initPlayParams()
            } else {
                mPlayerStatus.startToPlay()
            }

            if (isError) {
                // retry
                mListenerDispatcher.onRetry()
            } else if (isComplete) {
                // replay
                mListenerDispatcher.onReplay()
            }
        }
        // Only set when a thumb provider exists, which requires the thumb-provider setting to be
        // off.
        if (mPlayerStateInquirer != null) {
            mThumbProvider?.setPlayerStateInquirer(mPlayerStateInquirer!!)
        }

        // Sent on every call, so a business model set since the last play reaches the player.
        mPlayer?.setPlayInfo(mBusinessModel)

        mPlayerSettingsExecutor.parse()

        // Any layer may block the start by handling BASIC_EVENT_INTERCEPT_PLAY; the result is kept
        // so a later PLAY command can call forcePlay().
        mIsIntercept =
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_INTERCEPT_PLAY)) == true
        if (!mIsIntercept) {
            mListenerDispatcher.onStartPlay()

            UIUtils.a(mTextureContainer?.getVideoView() as? View, 0)

            mPlayer?.setFullScreen(mFullContext?.isFullScreen() ?: false)
            mPlayer?.play()
        }

        // With this setting on, audio focus is requested only after the start. The speed is
        // applied by a task posted to the front of the PlatformHandlerThread.a() queue, which
        // reads player when it runs, so a release before then makes it a no-op.
        if (MetaLibraSettingsManager.getInstance().getFixFirstFrameCost()) {
            audioFocus()
            PlatformHandlerThread.a().postAtFrontOfQueue {
                player?.setPlaySpeed(mPlayerSettingsExecutor.getSpeed())
            }
        }
    }

    /**
     * Requests focus only when the settings ask for audio focus and playback is not muted.
     */
    private fun audioFocus() {
        if (mPlayerSettingsExecutor.isFocusAudio() && !mPlayerSettingsExecutor.isMute()) {
            mAudioFocusController.startAudioFocus(
                mLifecycleObserver
            )
        }
    }

    /**
     * force skips the active check; the PAUSE command passes true when the command comes from
     * "schedule". isFromHeadSetPause is only recorded in the status.
     */
    internal fun pause(force: Boolean = false, isFromHeadSetPause: Boolean = false) {
        if (mPlayerStatus.isActive() || force) {
            mPlayerStatus.startToPause(isFromHeadSetPause)
            mPlayer?.pause()
        }
    }

    /**
     * Ignored unless active; audio focus is requested again only if the inquirer reports a paused
     * state.
     */
    internal fun resume() {
        if (!mPlayerStatus.isActive()) {
            return
        }
        tryFetchAudioFocus()
        mPlayer?.resume()
    }

    /**
     * Ignored unless active. After the player recovers, the status is synced from its playback
     * state, and any other state value leaves the status unchanged.
     */
    internal fun recover() {
        if (!mPlayerStatus.isActive()) {
            return
        }
        tryFetchAudioFocus()
        mPlayer?.recover()
        // 按播放状态同步 mPlayerStatus：1 播放中，2 暂停，0 停止
        when (mPlayer?.getPlaybackState()) {
            1 -> {
                mPlayerStatus.onPlayed()
            }
            2 -> {
                mPlayerStatus.onPaused()
            }
            0 -> {
                mPlayerStatus.onStopped()
            }
        }
    }

    /**
     * Does nothing without a state inquirer, so before the first player exists; otherwise focus is
     * requested only when resuming from a pause with focus wanted and sound on.
     */
    private fun tryFetchAudioFocus() {
        playerStateInquirer?.let {
            if (it.isPaused() && mPlayerSettingsExecutor.isFocusAudio() && !mPlayerSettingsExecutor.isMute()) {
                mAudioFocusController.startAudioFocus(mLifecycleObserver)
            }
        }
    }

    internal fun isFullScreen(): Boolean {
        return mFullContext?.isFullScreen() == true
    }

    internal fun isFullScreening(): Boolean {
        return mFullContext?.isFullScreening() == true
    }

    /**
     * While the full-screen context reports a transition in progress, attach, detach and scroll
     * callbacks are not passed to the lifecycle observer.
     */
    internal fun onAttached() {
        if (mFullContext?.isFullScreening() == true) {
            return;
        }
        mLifecycleObserver.onAttached()
    }

    internal fun onDetached() {
        if (mFullContext?.isFullScreening() == true) {
            return;
        }
        mLifecycleObserver.onDetached()
    }

    internal fun onScrollChangeVisible(visible: Boolean) {
        if (mFullContext?.isFullScreening() == true) {
            return;
        }
        mLifecycleObserver?.onScrollChangeVisible(visible)
    }

    internal fun onScrollChange() {
        if (mFullContext?.isFullScreening() == true) {
            return;
        }

        mLifecycleObserver?.onScrollChange()
    }

    /**
     * Takes the scene from the player's play info rather than from mBusinessModel as release()
     * does, so it uses no scene when no player exists.
     */
    fun stopAudioFocus() {
        var sceneName = mPlayer?.playInfo?.videoBusinessModel?.getSceneName()
        mAudioFocusController.stopAudioFocus(sceneName)
    }

    /**
     * Ignored unless active. Rotation is disabled through execCommand, so listeners may intercept
     * it like any other command, and the black cover is updated before the player stops.
     */
    internal fun stop() {
        if (!mPlayerStatus.isActive()) {
            return
        }
        mPlayerStatus.startToStop()
        execCommand(RotateEnableCommand(false))
        UIUtils.a(mTextureContainer?.getBlackCoverView(), 0)
        MetaVideoPlayerLog.info("LayerContainerLayout", "stop set blackCoverView visibility")
        mPlayer?.stop()
    }

    internal fun registerLayerListener(layer: Class<out BaseLayer>?, listener: Any?) {
        mLayerHost?.registerLayerListener(layer, listener)
    }

    /**
     * Both a null handler and an active player leave the current handler in place.
     */
    internal fun setLifeCycleHandler(handler: ILifeCycleHandler?) {
        handler ?: return

        if (mPlayerStatus.isActive()) {
            return
        }

        mLifecycleObserver.setLifeCycleHandler(handler)
    }

    internal fun setPlayerSetting(setting: PlayerSettings) {
        if (mPlayerStatus.isActive()) {
            return
        }

        mPlayerSettingsExecutor.setSetting(setting)
    }

    internal fun sendLayerEvent(event: LayerEvent) {
        mLayerHost?.dispatchLayerEvent(event)
    }

    internal fun sendLayerEvent(e: Enum<*>) {
        sendLayerEvent(LayerEvent(e))
    }

    /**
     * true enters full screen; false exits through exitFullScreen(null, false).
     */
    internal fun setFullScreen(enterOrExit: Boolean) {
        if (enterOrExit) {
            mFullContext?.enterFullScreen()
        } else {
            mFullContext?.exitFullScreen(null, false)
        }
    }

    /**
     * Adds this layout to parent with match-parent size, then re-adds the texture view at index 0
     * so it stays beneath any layer views. addView throws IllegalStateException if this layout
     * already has a parent.
     */
    internal fun setParentView(parent: ViewGroup?) {
        removeView(mTextureContainerView)
        parent?.addView(
            this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        addView(mTextureContainerView, 0, RelativeLayout.LayoutParams(-1, -1))
    }

    /**
     * Blank scenes and calls made while the player is active are ignored.
     */
    internal fun setScene(scene: String?) {
        if (scene.isNullOrBlank()) {
            return
        }

        if (mPlayerStatus.isActive()) {
            return
        }

        mLayerHost?.setScene(scene)
    }

    /**
     * Ignored for null or while active. For the mix_middle_video and mix_little_video scenes the
     * black cover view is removed. onBusinessModelUpdate fires only when the new model is not
     * equal to the previous one, so setting the same model twice notifies once.
     */
    internal fun setBusinessModel(businessModel: IBusinessModel?) {
        businessModel ?: return

        if (mPlayerStatus.isActive()) {
            MetaVideoPlayerLog.info("LayerContainerLayout", "setBusinessModel return!")
            return
        }

        val previous: IBusinessModel? = mBusinessModel
        mBusinessModel = businessModel

        if (mTextureContainer != null) {
            if (businessModel.videoBusinessModel?.getSceneName() == "mix_middle_video"
                || businessModel.videoBusinessModel?.getSceneName() == "mix_little_video"
            ) {
                mTextureContainer.removeBlackCoverView()
            }
        }

        if (previous != businessModel) {
            mListenerDispatcher.onBusinessModelUpdate()
        }
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        mTextureContainer?.setVideoSize(videoWidth, videoHeight)
    }

    internal fun setTextureLayout(textureLayout: Int, animator: VideoViewAnimator)
    {
        mTextureContainer?.setTextureLayout(textureLayout, animator)
    }

    fun addStateChangedListener(stateChangedListener: IHeadSetStateChangeListener?) {
        mHeadSetContext?.addStateChangedListener(stateChangedListener)
    }

    fun removeStateChangedListener(stateChangedListener: IHeadSetStateChangeListener?) {
        mHeadSetContext?.removeStateChangedListener(stateChangedListener)
    }

    /**
     * The dispatcher sees each command first, and a listener returning true stops it here. The
     * remaining commands are matched by type, not class, and each typed branch checks the class
     * before reading its fields, so a mismatched class does nothing.
     */
    override fun execCommand(command: LayerCommand?) {
        command ?: return

        val isIntercept = mListenerDispatcher.onExecCommand(command)
        if (isIntercept) {
            return
        }

        MetaVideoPlayerLog.debug("LayerContainerLayout", "execCommand $command")

        when (command.getType()) {
            // After an intercepted play() the player is already set up, so only the start step is
            // retried.
            CommandType.VIDEO_HOST_CMD_PLAY -> {
                if (mIsIntercept) {
                    forcePlay()
                } else {
                    play(mPlayerType)
                }
            }
            CommandType.VIDEO_HOST_CMD_RESUME -> {
                if (command is ResumeCommand) {
                    VideoContinueOrPauseFromHelper.saveContinueFrom(command.getFrom())
                }
                tryFetchAudioFocus()
                mPlayer?.resume()
            }
            // The "from" value is saved and recorded, or NonSrcPauseCmd when absent. "schedule"
            // forces the pause even when the status is not active, and "headset" marks the pause
            // as coming from a headset.
            CommandType.VIDEO_HOST_CMD_PAUSE -> {
                if (command is PauseCommand) {
                    VideoContinueOrPauseFromHelper.savePauseFrom(command.getFrom())
                }
                val isFromScheduleStop =
                    (command as? PauseCommand)?.getFrom() == "schedule"
                val isFromHeadsetStop =
                    (command as? PauseCommand)?.getFrom() == "headset"
                VideoPauseEventUtil.recordPauseEvent((command as? PauseCommand)?.getFrom() ?: "NonSrcPauseCmd")
                pause(isFromScheduleStop, isFromHeadsetStop)
            }
            CommandType.VIDEO_HOST_CMD_RELEASE -> release()
            // Listeners always get onPreSeek and onSeekStart, but the player seeks only for a
            // non-negative position; -1 notifies without seeking. When paused, a progress update
            // is sent (duration 0 without an inquirer), and playback resumes if the setting for
            // this section allows it: section 0 uses the progress setting, other sections use the
            // plain seek setting.
            CommandType.VIDEO_HOST_CMD_SEEK -> {
                if (command is SeekCommand) {
                    val progress = command.getPosition()

                    mListenerDispatcher.onPreSeek(progress)
                    if (progress >= 0L) {
                        mPlayer?.seekTo(progress)
                    }
                    mListenerDispatcher.onSeekStart(progress)

                    if (mPlayerStatus.isPause()) {
                        mListenerDispatcher.onProgressUpdate(
                            progress,
                            playerStateInquirer?.getDuration() ?: 0L
                        )

                        if (command.getSection() == 0) {
                            if (mPlayerSettingsExecutor.isAutoPlayAfterSeekProgress()) {
                                tryFetchAudioFocus()
                                mPlayer?.resume()
                            }
                        } else if (command.getSection() != 0) {
                            if (mPlayerSettingsExecutor.isAutoPlayAfterSeek()) {
                                tryFetchAudioFocus()
                                mPlayer?.resume()
                            }
                        }
                    }
                }
            }
            // The mute flag is stored in the settings executor. Unmuting always requests focus
            // through MetaAudioFocusMgr and also starts the controller's focus when audio focus is
            // enabled.
            CommandType.VIDEO_HOST_CMD_SET_MUTE -> {
                if (command is MuteCommand) {
                    mPlayerSettingsExecutor.setMute(command.getMute())
                    if (!command.getMute()) {
                        MetaAudioFocusMgr(getContext(), null).requestAudioFocus(getContext())
                        if (mPlayerSettingsExecutor.isFocusAudio()) {
                            mAudioFocusController.startAudioFocus(
                                mLifecycleObserver
                            )
                        }
                    }
                }
            }
            // Negative volumes are ignored; otherwise the same value is applied to the left and
            // right channels.
            CommandType.VIDEO_HOST_CMD_SET_VOLUME -> {
                if (command is VolumeCommand) {
                    val volume = command.getVolume()
                    if (volume >= 0) {
                        mPlayer?.setVolume(volume, volume)
                    }
                }
            }
            // A speed of 0 or below returns from execCommand with nothing changed. Otherwise the
            // speed goes to the settings executor, and layers learn of it through
            // BASIC_EVENT_SPEED_CHANGE.
            CommandType.VIDEO_HOST_CMD_SET_PLAY_SPEED -> {
                if (command is SpeedCommand) {
                    if (0 >= command.getSpeed()) {
                        return
                    }
                    mPlayerSettingsExecutor.setSpeed(command.getSpeed())
                    mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_SPEED_CHANGE))
                }
            }
            // Both checks are separate, so a command class matching both would set the clarity
            // twice.
            CommandType.VIDEO_HOST_CMD_SET_CLARITY -> {
                if (command is ClarityCommand) {
                    mPlayer?.setPlayClarity(command.getClarityConfig())
                }
                if (command is ClarityCommand2) {
                    mPlayer?.setPlayClarity(command.getResolution())
                }
            }
            // An empty or null quality description is ignored.
            CommandType.VIDEO_HOST_CMD_SET_CLARITY_BY_QUALITY -> {
                if (command is ClarityByQualityCommand) {
                    if (!TextUtils.isEmpty(command.getMQualityDesc())) {
                        mPlayer?.configResolutionByQuality(
                            command.getMQualityDesc(),
                            command.getMAutoQualityDesc(),
                            command.getMByUser()
                        )
                    }
                }
            }
            CommandType.VIDEO_HOST_CMD_ENTER_FULLSCREEN -> mFullContext?.enterFullScreen()
            // The force flag is null when the command is not an ExitFullScreenCommand.
            CommandType.VIDEO_HOST_CMD_EXIT_FULLSCREEN ->
                mFullContext?.exitFullScreen((command as? ExitFullScreenCommand)?.getForce())
            CommandType.VIDEO_HOST_CMD_SET_SCREEN_ORIENTATION -> {
                if (command is ConfigScreenOrientationCommand) {
                    mFullContext?.setScreenOrientation(command.getOrientation())
                }
            }
            CommandType.VIDEO_HOST_CMD_FULLSCREEN_ROTATE_ENABLE -> {
                if (command is RotateEnableCommand) {
                    mFullContext?.setRotateEnable(command.getEnable())
                }
            }
            // Without a supplied animator, VideoViewAnimator(false) is used.
            CommandType.VIDEO_HOST_CMD_ENTER_FILL_SCREEN -> {
                if (command is EnterFillScreenCommand) {
                    setFillScreen(true, command.getAnimator() ?: VideoViewAnimator(false))
                }
            }
            CommandType.VIDEO_HOST_CMD_EXIT_FILL_SCREEN -> {
                if (command is ExitFillScreenCommand) {
                    setFillScreen(false, command.getAnimator() ?: VideoViewAnimator(false))
                }
            }
            CommandType.VIDEO_HOST_CMD_KEEP_SCREEN -> {
                if (command is KeeScreenCommand) {
                    mFullContext?.setKeepScreenOn(command.getOn())
                }
            }
            // With the retry fix on, the player is released first. play() with the unchanged type
            // then takes the same-type branch, so no new player is built.
            CommandType.VIDEO_HOST_CMD_REPLAY -> {
                if (MetaOutsidePlayerSettingManager.getInstance().enableFixUserRetryPlay) {
                    mPlayer?.release()
                }
                play(mPlayerType)
            }
            CommandType.VIDEO_HOST_CMD_CHANGE_LANGUAGE_ID -> {
                if (command is SubtitleLanguageCommand) {
                    mPlayer?.changeSubtitleLanguageId(command.getId())
                }
            }
            CommandType.VIDEO_HOST_CMD_SUBTITLE_SWITCH -> {
                if (command is SubtitleSwitchCommand) {
                    mPlayer?.changeSubtitleSwitch(command.getStatus())
                }
            }
            CommandType.VIDEO_HOST_UPDATE_CONTAINER -> {
                mListenerDispatcher.resetListener()
            }
            CommandType.VIDEO_HOST_CMD_UPDATE_CONTENTDESC -> {
                if (command is UpdateContentDesc) {
                    contentDescription = command.getContentDesc()
                }
            }
            CommandType.VIDEO_HOST_CMD_VIEW_PORT_SIZE_CHANGE -> {
                // Hands the current player, possibly null, to the video view so it can react to
                // the viewport size change.
                mTextureContainer?.getVideoView()?.videoViewPortSizeChanged(mPlayer)
            }
            else -> {
            }
        }
    }

    internal fun <T : ILayerStateInquirer> getLayerStateInquirer(clazz: Class<T>?): T? {
        return mLayerHost?.getLayerStateInquirer(clazz)
    }

    /**
     * Writes the flag into the business model as well, so the next initPlayParams reapplies the
     * same portrait choice.
     */
    fun updateFullscreenPortraitStyle(isPortrait: Boolean) {
        MetaVideoPlayerLog.debug("LayerContainerLayout", "updatePortrait: $isPortrait")
        mBusinessModel?.unusualBusinessModel?.isCacheEnabled = isPortrait
        mFullContext?.setPortrait(isPortrait)
    }

    internal fun setParentTrackNode(node: ITrackNode?) {
        mTrackNode.setParentTrackNode(node)
    }

    internal fun setReferrerTrackNode(node: ITrackNode?) {
        mTrackNode.setReferrerTrackNode(node)
    }

    internal fun registerListener(listener: ILayerPlayerListener) {
        mListenerDispatcher.registerListener(listener)
    }

    internal fun unRegisterListener(listener: ILayerPlayerListener) {
        mListenerDispatcher.unRegisterListener(listener)
    }

    /**
     * The surface may arrive after play() was given no surface. For surfaceType 1 it is handed
     * over with setSurfaceDirectly, for any other type with setSurface; listeners are told first.
     */
    override fun onSurfaceTextureAvailable(surface: Surface) {
        MetaVideoPlayerLog.debug(
            "LayerContainerLayout",
            "onSurfaceTextureAvailable() called with: surface = $surface, width = $width, height = $height"
        )

        mListenerDispatcher.onSurfaceAvailable()
        if (surfaceType == 1) {
            MetaVideoPlayerLog.info("LayerContainerLayout", "$surfaceType onSurfaceTextureAvailable $surface")
            mPlayer?.setSurfaceDirectly(mTextureContainer?.getVideoView()?.getSurface())
        } else {
            mPlayer?.setSurface(mTextureContainer?.getVideoView()?.getSurface())
        }

        UIUtils.a(mTextureContainer?.getVideoView() as? View, 0)
    }

    /**
     * Listeners only learn whether a non-null surface object was passed.
     */
    override fun onSurfaceTextureUpdated(surface: Any?) {
        mListenerDispatcher.onSurfaceUpdated(surface != null)
    }

    override fun onSurfaceTextureSizeChanged() {
    }

    /**
     * Only surfaceType 1 detaches the surface from the player here; other types keep it and only
     * notify listeners.
     */
    override fun onSurfaceTextureDestroyed(): Boolean {
        mListenerDispatcher.onSurfaceDestroyed()
        if (surfaceType == 1) {
            MetaVideoPlayerLog.info("LayerContainerLayout", "$surfaceType onSurfaceTextureDestroyed")
            mPlayer?.setSurfaceDirectly(null)
        }
        return false
    }

    override fun isDispatchingEvent(): Boolean {
        return false
    }

    override fun observeKeyCode(keyCode: Int) {
        mFullContext?.observeKeyCode(keyCode)
    }

    override fun textureTranslateX(x: Int) {
        mTextureContainer?.getVideoView()?.textureTranslateXY(x, 0)
    }

    override fun textureTranslateY(y: Int) {
        mTextureContainer?.getVideoView()?.textureTranslateXY(0, y)
    }

    override fun textureTranslateXY(x: Int, y: Int) {
        mTextureContainer?.getVideoView()?.textureTranslateXY(x, y)
    }

    /**
     * Consumes touches only in full screen; otherwise it returns false so the parent handles them.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mFullContext?.isFullScreen() == true
    }

    val textureLayout: Int?
        get() = mTextureContainer?.getTextureLayout()
    override val videoEngine: TTVideoEngine?
        get() = mPlayer?.getVideoEngine()

    /**
     * Returns null when no player or no option modifier exists; otherwise the integer option 1071
     * from the modifier.
     */
    val curRenderDevice: Int?
        get() {
            mPlayer?.getPlayerOptionModifier()?.let {
                return it.getIntOption(1071)
            }
            return null
        }

    override val textureRealRectF: RectF?
        get() = mTextureContainer?.getVideoView()?.getRealViewRectF()

    /**
     * Both scale values fall back to 0f when no video view exists, and the view size getters fall
     * back to 0.
     */
    override val textureScaleX: Float
        get() = mTextureContainer?.getVideoView()?.getScaleX() ?: 0f
    override val textureScaleY: Float
        get() = mTextureContainer?.getVideoView()?.getScaleY() ?: 0f

    override val textureViewHeight: Int
        get() = mTextureContainer?.getVideoView()?.getHeight() ?: 0
    override val textureViewWidth: Int
        get() = mTextureContainer?.getVideoView()?.getWidth() ?: 0

    /**
     * Entering fill screen passes texture layout 2 to the settings executor, and exiting passes 0.
     * Layers are then told through FillScreenEvent, whichever way it went.
     */
    private fun setFillScreen(isFillScreen: Boolean, animator: VideoViewAnimator) {
        if (isFillScreen) {
            mPlayerSettingsExecutor.setTextureLayout(
                2,
                animator
            )
            MetaVideoPlayerLog.debug(
                "LayerContainerLayout",
                "Enter FillScreen:2"
            )
        } else {
            mPlayerSettingsExecutor.setTextureLayout(
                0,
                animator
            )
            MetaVideoPlayerLog.debug(
                "LayerContainerLayout",
                "Exit FillScreen:0"
            )
        }
        mLayerHost?.dispatchLayerEvent(FillScreenEvent(isFillScreen))
    }

}
