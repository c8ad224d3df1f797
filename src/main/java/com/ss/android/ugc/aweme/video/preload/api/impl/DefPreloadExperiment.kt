/*
 * Answers each preloader experiment query with a fixed default; nothing here is read from settings
 * or computed at runtime. The answers are mostly Int switches, a few are Boolean, and the rest are
 * timeouts, sizes and counts. Some use -1, null, an empty string or Int.MAX_VALUE. Because the
 * class is open and keeps no state, a subclass changes behaviour only by overriding individual
 * methods. Every other answer then stays at the value shown here.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment
import com.ss.android.ugc.aweme.video.preload.model.PreloadExpModel
import com.ss.android.ugc.playerkit.model.DynamicOption

/**
 * 预加载实验类，提供默认的实验配置；做成 open class，可继承后重写
 */
internal open class DefPreloadExperiment : IPreloaderExperiment {

    /**
     * Picks MediaLoader, not VideoCache, as the default preloader type.
     */
    override fun PreloadTypeExperiment(): IVideoPreloadManager.Type =
        IVideoPreloadManager.Type.MediaLoader

    /**
     * Builds a new PreloadExpModel on every call, so callers never share one instance.
     */
    override fun getPreloaderExpModel(): PreloadExpModel = PreloadExpModel()

    override fun UseTTNetExperiment() = 1

    override fun PlayerMdlLogEnableExperiment() = 1

    override fun RingBufferSizeMdlExperiment() = -1

    override fun PlayerDataEncryptExperiment() = 1

    override fun CheckVideoCacheRequestHeaderExperiment() = true

    override fun PlayerPreloadLazyGetUrlsExperiment() = true

    override fun PreloadLocalCachePathVideoPlayExperiment() = false

    override fun VideoDownloadSpeedCostTimeExperiment() = 0

    /**
     * Equals the starting queueSize of DefNetworkSpeedManager, so both defaults agree on 10.
     */
    override fun VideoSpeedQueueSizeExperiment() = 10

    override fun VideoNetworkSpeedAlgorithmExperiment() = 0

    override fun VideoCacheP2pLevelExperiment() = 0

    override fun VideoCacheMaxCacheSizeExperiment() = -1

    /**
     * The proxy timeout is 10000, a third of the 30000 preload timeout below, in the same unit.
     */
    override fun VideoCacheTTnetProxyTimeoutExperiment() = 10000

    override fun VideoCacheTTnetPreloadTimeoutExperiment() = 30000

    /**
     * Evaluates to 8192.
     */
    override fun VideoCacheReadBuffersizeExperiment() = 8 * 1024

    override fun VideoCacheLoaderTypeExperiment() = 0

    override fun P2pStragetyEnableSyndnsExperiment() = 0

    override fun P2pStragetyExpiredTimeExperiment() = 120

    override fun P2pStragetyMaxLeaveWaitTimeExperiment() = 600

    override fun P2pStragetyMinPlayNumberExperiment() = 5

    override fun P2pStragetyMinNetSpeedExperiment() = 0

    override fun P2pStragetyMaxBufferingTimeExperiment() = 300

    override fun P2pStragetyXyLibValueExperiment() = 1

    override fun EngineDataloaderDownloadMonitorMinLoadSizeExperiment() = 0L

    override fun EngineDataloaderDownloadMonitorTimeInternalExperiment() = 0L

    override fun PlayeAbUserHttp2Exp() = 0

    override fun EnableTTnetClientInject() = true

    override fun UseVideoCacheHttpDnsExperiment() = false

    override fun VideoCacheAutoAdjustPreloadMaxExperiment() = true

    override fun VideoCacheWriteAsynchronousExperiment() = false

    override fun EnableGetCDNLogExperiment() = false

    override fun EnableDownloaderLogExpErrorExperiment() = 0

    override fun EnableP2pStragetyControlExperiment(): Int = 0

    override fun DisableVideocacheLocalServerExperiment(): Int = 0

    override fun EnableDetailNotification(): Boolean = false

    /**
     * Declared as Void?, so null is the only value it can ever return.
     */
    override fun EnginePreloaderConfigExperiment(): Void? = null

    override fun enginePreloaderEnableTTnetLoader(): Int = 0

    /**
     * Open and read/write timeouts share the same default of 10.
     */
    override fun EnginePreloaderOpenTimeoutExperiment(): Int = 10

    override fun EnginePreloaderRWTimeoutExperiment(): Int = 10

    override fun EnginePreloaderTlsSessionTimeoutExperiment(): Int = 3600

    override fun EnginePreloaderConcurrentNumExperiment(): Int = 1

    override fun EnginePreloaderPreloadStrategyExperiment(): Int = 1

    override fun EnginePreloaderStackOrQueueExperiment(): Int = 1

    override fun EnginePreloaderEnableNetworkChangedListenExperiment(): Int = 0

    override fun EnginePreloaderBlockHostErrIPCountExperiment(): Int = 0

    override fun EnginePreloaderNetSchedulerEnableExperiment(): Int = 0

    override fun EnginePreloaderNetSchedulerBlockDurationExperiment(): Int = 0

    override fun EnginePreloaderNetSchedulerBlockErrorCountExperiment(): Int = 0

    override fun EnginePreloaderNetSchedulerBlockAllNetErrorExperiment(): Int = 0

    override fun isEnginePreloaderForceUseOKHttp(): Int = 0

    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    override fun engineStaticOptionList(): List<DynamicOption>? = null

    override fun PlayUse2UrlExperiment(): Int = 0

    override fun PlayerAbBackupDnsTypeExp(): Int = 2

    override fun PlayerAbChecksumLevelExp(): Int = 0

    override fun PlayerAbSpeedSinkExp(): Int = 0

    override fun PlayerAbTestSpeedVersionExp(): Int = 2

    override fun PlayerAbABRAlgoExp(): Int = 0

    override fun PlayerAbEnableDebugLogExp(): Int = 0

    override fun PlayerAbABRSpeedPredictAlgoExp(): Int = 0

    override fun PlayerAbABRSpeedPredictTimeIntervalExp(): Int = 500

    override fun PlayerAbMainDnsTypeExp(): Int = 0

    override fun PlayerAbMainDnsDelayTimeExp(): Int = 0

    override fun PlayerAbMedialoaderEnableDnsLogExp(): Int = 0

    override fun PlayerAbMedialoaderEnableDnsRefreshExp(): Int = 0

    override fun PlayerAbMediaLoaderCheckPreloadLevelExp(): Int = 0

    override fun PlayerAbMedialoaderEnableTaskReuseExp(): Int = 0

    override fun PlayerAbMedialoaderEnableBackupDnsIPExp(): Int = 0

    override fun PlayerAbMedialoaderEnablePreconneExp(): Int = 0

    override fun PlayerAbPreloadSizeOffsetThresholdExp(): Int = 0

    /**
     * The only answer here that is a non-empty host name.
     */
    override fun PlayerAbMedialoaderGoogleDnsHostExp(): String = "dns.google.com"

    override fun PlayerAbMedialoaderOwnDnsHostExp(): String = ""

    override fun PlayerAbMedialoaderEnableSpeedCoefficientExp(): Int = 0

    override fun PlayerAbMedialoaderEnableFileRingBuffer(): Int = 0

    override fun PlayerAbMedialoaderEnableDnsParallelExp(): Int = 0

    override fun PlayerAbMedialoaderEnableFileExtendBuffer(): Int = 0

    override fun PlayerAbDashPreloadAudioFirstExp(): Int = 0

    override fun PlayerAbMedialoaderTaskReuseParallelNextThresholdExp(): Int = 0

    /**
     * Int.MAX_VALUE is 2147483647, the largest Int, and it is used for both the IPv4 and the IPv6
     * count.
     */
    override fun PlayerAbMedialoaderIpv4Num(): Int = Int.MAX_VALUE

    override fun PlayerAbMedialoaderIpv6Num(): Int = Int.MAX_VALUE

    override fun PlayerAbMedialoaderPreconnectNumExp(): Int = 3

    override fun PlayerAbMedialoaderAccessCheckLevelExp(): Int = 0

    override fun PlayerAbMedialoaderHeaderDataMemCache(): Int = 0

    override fun PlayerAbMedialoaderLazyBufferPoolEnableExp(): Int = 0

    /**
     * Typed Boolean, unlike most PlayerAb answers, which are Int.
     */
    override fun PlayerAbUseLastIf403Exp(): Boolean = true

    override fun PlayerAbMedialoaderTLSVersionExp(): Int = 2

    override fun PlayerAbMedialoaderEnableTLSSessionReuseExp(): Int = 0

    override fun PlayerAbMedialoaderEnableBenchmarkExp(): Int = 0

    override fun getPlayerTraceHost(): String = ""
}
