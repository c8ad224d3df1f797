package com.ss.android.ugc.aweme.video.preload.api;

import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.model.EnginePreloaderConfig;
import com.ss.android.ugc.aweme.video.preload.model.PreloadExpModel;
import com.ss.android.ugc.playerkit.model.DynamicOption;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The preloader's experiment switches (DefaultPreloaderExperiment answers the defaults).
public interface IPreloaderExperiment {
    boolean EnableGetCDNLogExperiment();

    int UseTTNetExperiment();

    Boolean PlayerAbUseLastIf403Exp();

    Boolean PlayerPreloadLazyGetUrlsExperiment();

    Boolean UseVideoCacheHttpDnsExperiment();

    int VideoCacheLoaderTypeExperiment();

    PreloadExpModel getPreloaderExpModel();

    int VideoCacheReadBuffersizeExperiment();

    int VideoCacheMaxCacheSizeExperiment();

    int VideoCacheTTnetProxyTimeoutExperiment();

    int VideoCacheTTnetPreloadTimeoutExperiment();

    int DisableVideocacheLocalServerExperiment();

    int VideoCacheP2pLevelExperiment();

    Boolean VideoCacheWriteAsynchronousExperiment();

    Boolean VideoCacheAutoAdjustPreloadMaxExperiment();

    int VideoNetworkSpeedAlgorithmExperiment();

    Boolean VideoCacheMonitorNetStatus();

    int PlayerAbEnableDebugLogExp();

    int PlayerAbBackupDnsTypeExp();

    int PlayerAbMainDnsTypeExp();

    IVideoPreloadManager.Type PreloadTypeExperiment();

    int PlayerDataEncryptExperiment();

    Boolean CheckVideoCacheRequestHeaderExperiment();

    Boolean PreloadLocalCachePathVideoPlayExperiment();

    int EnableP2pStragetyControlExperiment();

    int P2pStragetyExpiredTimeExperiment();

    int P2pStragetyMaxLeaveWaitTimeExperiment();

    int P2pStragetyMinPlayNumberExperiment();

    int P2pStragetyXyLibValueExperiment();

    int P2pStragetyEnableSyndnsExperiment();

    int P2pStragetyMinNetSpeedExperiment();

    int P2pStragetyMaxBufferingTimeExperiment();

    int VideoSpeedQueueSizeExperiment();

    int VideoDownloadSpeedCostTimeExperiment();

    int RingBufferSizeMdlExperiment();

    long EngineDataloaderDownloadMonitorTimeInternalExperiment();

    long EngineDataloaderDownloadMonitorMinLoadSizeExperiment();

    int EnginePreloaderTlsSessionTimeoutExperiment();

    int EnginePreloaderConcurrentNumExperiment();

    int EnginePreloaderStackOrQueueExperiment();

    int EnginePreloaderPreloadStrategyExperiment();

    int EnginePreloaderEnableNetworkChangedListenExperiment();

    int EnginePreloaderOpenTimeoutExperiment();

    int EnginePreloaderRWTimeoutExperiment();

    int PlayeAbUserHttp2Exp();

    int EnableDownloaderLogExpErrorExperiment();

    List<DynamicOption> engineStaticOptionList();

    int PlayerMdlLogEnableExperiment();

    int EnginePreloaderNetSchedulerBlockErrorCountExperiment();

    int EnginePreloaderNetSchedulerBlockDurationExperiment();

    int EnginePreloaderNetSchedulerBlockAllNetErrorExperiment();

    int EnginePreloaderBlockHostErrIPCountExperiment();

    int EnginePreloaderNetSchedulerEnableExperiment();

    int isEnginePreloaderForceUseOKHttp();

    int PlayerAbABRAlgoExp();

    int PlayerAbABRSpeedPredictTimeIntervalExp();

    int PlayerAbABRSpeedPredictAlgoExp();

    int PlayerAbTestSpeedVersionExp();

    int PlayerAbChecksumLevelExp();

    int PlayerAbSpeedSinkExp();

    int PlayerAbPreloadSizeOffsetThresholdExp();

    int PlayerAbDashPreloadAudioFirstExp();

    int PlayUse2UrlExperiment();

    int PlayerAbMedialoaderTLSVersionExp();

    String PlayerAbMedialoaderGoogleDnsHostExp();

    String PlayerAbMedialoaderOwnDnsHostExp();

    int PlayerAbMedialoaderPreconnectNumExp();

    int PlayerAbMedialoaderEnablePreconneExp();

    int PlayerAbMedialoaderEnableDnsParallelExp();

    int PlayerAbMedialoaderEnableBackupDnsIPExp();

    int PlayerAbMedialoaderEnableTLSSessionReuseExp();

    int PlayerAbMedialoaderEnableTaskReuseExp();

    int PlayerAbMedialoaderTaskReuseParallelNextThresholdExp();

    int PlayerAbMedialoaderEnableDnsLogExp();

    int PlayerAbMedialoaderEnableDnsRefreshExp();

    int PlayerAbMedialoaderEnableBenchmarkExp();

    int PlayerAbMainDnsDelayTimeExp();

    int PlayerAbMedialoaderAccessCheckLevelExp();

    int PlayerAbMedialoaderHeaderDataMemCache();

    int PlayerAbMedialoaderEnableFileExtendBuffer();

    int PlayerAbMedialoaderEnableFileRingBuffer();

    int PlayerAbMedialoaderIpv6Num();

    int PlayerAbMedialoaderIpv4Num();

    int PlayerAbMedialoaderEnableSpeedCoefficientExp();

    int PlayerAbMediaLoaderCheckPreloadLevelExp();

    int PlayerAbMedialoaderLazyBufferPoolEnableExp();

    EnginePreloaderConfig EnginePreloaderConfigExperiment();

    int enginePreloaderEnableTTnetLoader();

    default boolean getUSE_CALLBACK_CACHE_SIZE() {
        return false;
    }
}
