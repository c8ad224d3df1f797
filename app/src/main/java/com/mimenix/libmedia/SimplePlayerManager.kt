/*
 * Singleton that sets up the SimKit player service once and hands out SimplePlayer instances.
 * config builds a SimKit configuration from CoreSettings, covering super resolution, decoder
 * types, player options, the token fetcher and preload settings. It then routes PlayerLog output
 * to BLog, initializes the service, sets the init flag and releases the latch. ensurePlayerInit
 * and isConfigured read that flag. createPlayer records its flags, ensures VideoPlayerManager is
 * initialized, and reuses a pooled player for the scene or creates and pools a new one. The player
 * config and preload config are passed as callbacks rather than as built values.
 */
package com.mimenix.libmedia

import android.content.Context
import android.util.SparseIntArray
import com.bytedance.crash.Ensure
import com.ss.android.ugc.aweme.player.sdk.PlayerLog
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.config.builder.ITokenConfigFetcher
import com.ss.android.ugc.aweme.simkit.config.builder.PlayerType
import com.ss.android.ugc.aweme.simkit.config.builder.PreloadConfig
import com.ss.android.ugc.aweme.simkit.config.builder.RealtimePreloadConfigCallback
import com.ss.android.ugc.aweme.simkit.config.builder.SimKitConfigBuilder
import com.ss.android.ugc.playerkit.model.PlayerConfig
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.mimenix.core.context.coreContext
import com.mimenix.core.settings.CoreSettings
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

object SimplePlayerManager {
    /**
     * Returned by getPreloadConfig, and through the realtime preload callback in config to SimKit.
     */
    private var preloadConfig: PreloadConfig = PreloadConfig(100, 800)
    /**
     * Written by createPlayer and read by config, so super resolution is configured only if a
     * createPlayer call with superResolution = true ran before config.
     */
    private var superResolutionEnabled: Boolean = false
    private var reuseEnabled: Boolean = false
    private var muteEnabled: Boolean = false
    private var loopEnabled: Boolean = false
    /**
     * Set to true only at the end of config, after the SimKit service is initialized.
     */
    private val makeSurePlayerInit: AtomicBoolean = AtomicBoolean(false)
    /**
     * Count of one, released once by config, so ensurePlayerInit waiters pass only after init has
     * finished.
     */
    private val countDownLatch = CountDownLatch(1)
    /**
     * getCookie always returns null. needSetCookie and the token map come from
     * VideoPlayerReqHeaderInjector.instance, and the model argument is ignored.
     */
    private fun createTokenConfigFetcher(): ITokenConfigFetcher {
        return object : ITokenConfigFetcher {
            override fun getCookie(): String? {
                return null
            }

            override fun needSetCookie(model: SimVideoUrlModel?): Boolean {
                return VideoPlayerReqHeaderInjector.instance.needSetCookie()
            }

            override fun getTokenMap(): Map<String, String>? {
                return VideoPlayerReqHeaderInjector.instance.tokenMap
            }
        }
    }

    private fun getPlayerConfig(): PlayerConfig {
        return buildPlayerConfig()
    }

    /**
     * Yields an empty string when the IO manager is disabled or no algorithm config is stored.
     */
    private fun getPlayRangeAlgoConfig(): String {
        return if (CoreSettings.ioManagerConfig.enable()) {
            CoreSettings.playRangeAlgoConfig ?: ""
        } else {
            ""
        }
    }

    fun getPreloadConfig(): PreloadConfig {
        return preloadConfig
    }

    fun isSuperResolutionEnabled(): Boolean{
        return superResolutionEnabled
    }
    /** Whether config has run: the player kit is set up. */
    fun isConfigured(): Boolean = makeSurePlayerInit.get()

    /**
     * Returns false at once if config has not run, without blocking. Because config sets the flag
     * just before countDown, a caller that sees true waits at most until that countDown.
     */
    fun ensurePlayerInit(): Boolean {
        if (!makeSurePlayerInit.get()){
            BLog.d("SimplePlayerManager","makeSurePlayerInit: false")
            return false
        }
        countDownLatch.await()
        BLog.d("SimplePlayerManager","makeSurePlayerInit: true")
        return true
    }
    private fun buildPlayerConfig(): PlayerConfig {
        val playerConfig = PlayerConfig.create()
        val options = SparseIntArray()
        // With PCDN off, only keys 28, 23 and 33 end up in the options array.
        if (CoreSettings.engineConfig.enablePcdn()) {
            options.put(
                39,
                CoreSettings.engineConfig.pcdnOpt.mdlType
            )
            options.put(38, 1)
            options.put(37, 0)
        }
        options.put(28, 1)
        options.put(23, 1)
        playerConfig
            .options(options)
            .setUseNativeThreadPool(1)
        // The options array is read by reference, so this value still takes effect
        options.put(33, CoreSettings.cacheConfig.getCurCache())
        return playerConfig
    }

    @Deprecated("")
    fun config(context: Context, appName: String, channel: String, versionName: String) {
        // Each hardware-decode setting maps to 1 when enabled and 0 otherwise.
        val h264Type = if (CoreSettings.decodeConfig.enableH264HwDecode) 1 else 0
        val bytevc1Type = if (CoreSettings.decodeConfig.enableByteVC1HwDecode) 1 else 0
        val simKitConfig = SimKitConfigBuilder()
            .superResolutionConfig()
            .run {
                // The flag's value at the moment config runs decides whether any super-resolution
                // settings are applied.
                if (superResolutionEnabled) {
                    val durationThresholds = HashMap<Int, Long>()
                    durationThresholds[360] = 3600L;
                    durationThresholds[480] = 3600L;
                    durationThresholds[540] = 3600L;
                    durationThresholds[720] = 3600L;
                    val minDurationThresholds = HashMap<Int, Long>()
                    minDurationThresholds[360] = 0L;
                    minDurationThresholds[480] = 0L;
                    minDurationThresholds[540] = 0L;
                    minDurationThresholds[720] = 0L;
                    // The four listed resolutions share the same thresholds: 3600 for the duration
                    // threshold and 0 for the minimum.
                    setEnabled(true)
                        .setBatteryThreshold(0.19f)
                        .setVideoTimeThreshold(1f)
                        .setResolutionDurationThreshold(durationThresholds)
                        .setResolutionMinDurationThreshold(minDurationThresholds)
                        .setDashSREnabled(true)
                        .setSRAsyncInit(true)
                        .setAlgorithmType(0)
                        .setIgnoreResolutionLimit(true)
                        .setMaxHeight(1440)
                        .setMaxWidth(720)
                        .setDynamicControl(1)
                        .setOpenSROptForMali(true)
                } else {
                    // Returns the untouched super-resolution sub-builder, so the chain continues
                    // with withBuilder either way.
                    this
                }
            }
            .withBuilder()
            .setPlayerType(PlayerType.TTPlayer)
            .setDebug(coreContext.buildInfo.debug)
            .appInfo()
            .setAppID(coreContext.appProperty.getAppId())
            .setAppName(appName)
            .setChannel(channel)
            .setAppVersionName(versionName)
            .setReporterLogByEngine(true)
            .withBuilder()
            .playConfig()
            .setH264DecodeType(h264Type)
            .setByteVC1DecodeType(bytevc1Type)
            .setPlayerConfig { getPlayerConfig() }
            .setCloseIOAfterStop(CoreSettings.closeIoConfig.enableClose())
            .setTokenConfigFetcher(createTokenConfigFetcher())
            .withBuilder()
            .preloadConfig()
            .setIOManagerEnable(CoreSettings.ioManagerConfig.enable())
            .setPlayRangeAlgoConfigString(getPlayRangeAlgoConfig())
            .setRealtimePreloadConfigCallbackd(object : RealtimePreloadConfigCallback {
                // The this@SimplePlayerManager qualifier is required because an unqualified call
                // here would resolve to this override itself and recurse.
                override fun getPreloadConfig(): PreloadConfig = this@SimplePlayerManager.getPreloadConfig()
            })
            .withBuilder()
            .build()
        BLog.i("SimplePlayerManager", "simkit service init")
        // Drops any message with a null tag or text. Messages containing "getCurrentPosition" go
        // to info level and all others to debug.
        PlayerLog.setCallback(object :PlayerLog.PlayerLogCallback{
            override fun onLog(tag: String?, msg: String?) {
                if (msg != null) {
                    if (tag != null) {
                        if (msg.contains("getCurrentPosition")){
                            BLog.i(tag, msg)

                        }else{
                            BLog.d(tag, msg)
                        }
                    }
                }

            }

            override fun ensureNotReachHere(ex: Throwable, msg: String) {
                Ensure.a(msg, ex, null)
            }

        })
        val simkitService = ISimKitService.get()
        simkitService.init(context,LVSimKitConfigWrapper(simKitConfig))
        // The flag is set before the latch is released, which is the order ensurePlayerInit relies
        // on.
        makeSurePlayerInit.set(true)
        countDownLatch.countDown()
    }


    /**
     * Each call overwrites the stored super-resolution, reuse, mute and loop flags, so the last
     * caller's values win for later reads.
     */
    fun createPlayer(
        context: Context,
        superResolution: Boolean = false,
        reuse: Boolean = false,
        mute: Boolean = false,
        loop: Boolean = false,
        useVideoKey: Boolean = false,
        videoKey: String = "",
        sceneId: Int,
        invokeOnInit: (SimplePlayer) -> Unit = {},
    ): SimplePlayer {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.d("SimplePlayerManager", "createPlayer sceneId :" + sceneId)
        }
        superResolutionEnabled = superResolution
        reuseEnabled = reuse
        muteEnabled = mute
        loopEnabled = loop
        VideoPlayerManager.ensureInit()
        // A keyed lookup by scene and videoKey is used only when useVideoKey is true; otherwise
        // the lookup is by sceneId alone.
        val player = if (useVideoKey) {
            LVSimpleCachePool.getPlayer(sceneId, videoKey)
        } else {
            LVSimpleCachePool.getPlayer(sceneId)
        } ?: SimplePlayer(
                context,
                sceneId
            ).apply {
                invokeOnInit(this)
                LVSimpleCachePool.putPlayer(sceneId, this)
            }
        return player
    }

}
