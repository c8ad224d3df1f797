/*
 * Supplies a fixed default for every preloader experiment switch that IPreloaderExperiment asks
 * about. The class holds no fields and no method reads any input, so each getter returns the same
 * literal on every call, in any order, and instances are interchangeable. Integer switches mostly
 * return 0 and Boolean switches return boxed literals. The model, configuration and option-list
 * getters return null, which callers have to tolerate.
 */
package com.ss.android.ugc.aweme.simkit.config.preload;

import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment;
import com.ss.android.ugc.aweme.video.preload.model.EnginePreloaderConfig;
import com.ss.android.ugc.aweme.video.preload.model.PreloadExpModel;
import com.ss.android.ugc.playerkit.model.DynamicOption;

import java.util.List;

public class DefaultPreloaderExperiment implements IPreloaderExperiment {
    @Override
    public boolean EnableGetCDNLogExperiment() {
        return false;
    }

    @Override
    public int UseTTNetExperiment() {
        return 0;
    }

    @Override
    public Boolean PlayerAbUseLastIf403Exp() {
        // Autoboxed to Boolean.TRUE; every Boolean getter in this class returns a non-null
        // literal, so unboxing one at a call site cannot throw.
        return true;
    }

    @Override
    public Boolean PlayerPreloadLazyGetUrlsExperiment() {
        return true;
    }

    @Override
    public Boolean UseVideoCacheHttpDnsExperiment() {
        return false;
    }

    @Override
    public int VideoCacheLoaderTypeExperiment() {
        return 0;
    }

    @Override
    public PreloadExpModel getPreloaderExpModel() {
        // Returns null rather than an empty model, so any consumer of this default must null-check
        // before reading fields from it.
        return null;
    }

    @Override
    public int VideoCacheReadBuffersizeExperiment() {
        // Fixed at 8192 whatever the device or network; the value is a literal and is not derived
        // from any other getter here.
        return 8192;
    }

    @Override
    public int VideoCacheMaxCacheSizeExperiment() {
        // The only two negative defaults in the class are this -1 and the one returned by
        // RingBufferSizeMdlExperiment.
        return -1;
    }

    @Override
    public int VideoCacheTTnetProxyTimeoutExperiment() {
        return 10000;
    }

    @Override
    public int VideoCacheTTnetPreloadTimeoutExperiment() {
        // The preload value of 30000 is three times the 10000 returned by
        // VideoCacheTTnetProxyTimeoutExperiment just above.
        return 30000;
    }

    @Override
    public int DisableVideocacheLocalServerExperiment() {
        return 0;
    }

    @Override
    public int VideoCacheP2pLevelExperiment() {
        return 0;
    }

    @Override
    public Boolean VideoCacheWriteAsynchronousExperiment() {
        return false;
    }

    @Override
    public Boolean VideoCacheAutoAdjustPreloadMaxExperiment() {
        return true;
    }

    @Override
    public int VideoNetworkSpeedAlgorithmExperiment() {
        return 0;
    }

    @Override
    public Boolean VideoCacheMonitorNetStatus() {
        return true;
    }

    @Override
    public int PlayerAbEnableDebugLogExp() {
        return 0;
    }

    @Override
    public int PlayerAbBackupDnsTypeExp() {
        // Backup DNS type 2 differs from the main DNS type 0 returned just below, so the two
        // getters never report the same type.
        return 2;
    }

    @Override
    public int PlayerAbMainDnsTypeExp() {
        return 0;
    }

    @Override
    public IVideoPreloadManager.Type PreloadTypeExperiment() {
        // Returns a constant of the IVideoPreloadManager.Type enum, so this getter never yields
        // null.
        return IVideoPreloadManager.Type.MediaLoader;
    }

    @Override
    public int PlayerDataEncryptExperiment() {
        return 1;
    }

    @Override
    public Boolean CheckVideoCacheRequestHeaderExperiment() {
        return true;
    }

    @Override
    public Boolean PreloadLocalCachePathVideoPlayExperiment() {
        return false;
    }

    @Override
    public int EnableP2pStragetyControlExperiment() {
        return 0;
    }

    @Override
    public int P2pStragetyExpiredTimeExperiment() {
        // The P2p strategy values here and below (120, 600, 5, 1, 0, 0, 300) are plain literals,
        // while EnableP2pStragetyControlExperiment right above returns 0.
        return 120;
    }

    @Override
    public int P2pStragetyMaxLeaveWaitTimeExperiment() {
        return 600;
    }

    @Override
    public int P2pStragetyMinPlayNumberExperiment() {
        return 5;
    }

    @Override
    public int P2pStragetyXyLibValueExperiment() {
        return 1;
    }

    @Override
    public int P2pStragetyEnableSyndnsExperiment() {
        return 0;
    }

    @Override
    public int P2pStragetyMinNetSpeedExperiment() {
        return 0;
    }

    @Override
    public int P2pStragetyMaxBufferingTimeExperiment() {
        return 300;
    }

    @Override
    public int VideoSpeedQueueSizeExperiment() {
        return 10;
    }

    @Override
    public int VideoDownloadSpeedCostTimeExperiment() {
        return 0;
    }

    @Override
    public int RingBufferSizeMdlExperiment() {
        return -1;
    }

    @Override
    public long EngineDataloaderDownloadMonitorTimeInternalExperiment() {
        return 0;
    }

    @Override
    public long EngineDataloaderDownloadMonitorMinLoadSizeExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderTlsSessionTimeoutExperiment() {
        // 3600 is returned as an int literal; no arithmetic converts it from another unit in this
        // class.
        return 3600;
    }

    @Override
    public int EnginePreloaderConcurrentNumExperiment() {
        // The concurrency, stack-or-queue and preload-strategy getters all return the same literal
        // 1.
        return 1;
    }

    @Override
    public int EnginePreloaderStackOrQueueExperiment() {
        return 1;
    }

    @Override
    public int EnginePreloaderPreloadStrategyExperiment() {
        return 1;
    }

    @Override
    public int EnginePreloaderEnableNetworkChangedListenExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderOpenTimeoutExperiment() {
        // Open and read/write timeouts are 5 and 10, far smaller literals than the 10000 and 30000
        // returned by the video cache timeout getters; the class applies no unit conversion to any
        // of them.
        return 5;
    }

    @Override
    public int EnginePreloaderRWTimeoutExperiment() {
        return 10;
    }

    @Override
    public int PlayeAbUserHttp2Exp() {
        return 0;
    }

    @Override
    public int EnableDownloaderLogExpErrorExperiment() {
        return 0;
    }

    @Override
    public List<DynamicOption> engineStaticOptionList() {
        // Returns null, not an empty List, so iterating the result without a null check throws
        // NullPointerException.
        return null;
    }

    @Override
    public int PlayerMdlLogEnableExperiment() {
        return 1;
    }

    @Override
    public int EnginePreloaderNetSchedulerBlockErrorCountExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderNetSchedulerBlockDurationExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderNetSchedulerBlockAllNetErrorExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderBlockHostErrIPCountExperiment() {
        return 0;
    }

    @Override
    public int EnginePreloaderNetSchedulerEnableExperiment() {
        return 0;
    }

    @Override
    public int isEnginePreloaderForceUseOKHttp() {
        return 0;
    }

    @Override
    public int PlayerAbABRAlgoExp() {
        return 0;
    }

    @Override
    public int PlayerAbABRSpeedPredictTimeIntervalExp() {
        // 500 is the only nonzero value among the three ABR getters; the ABR algorithm and
        // speed-predict algorithm getters next to it return 0.
        return 500;
    }

    @Override
    public int PlayerAbABRSpeedPredictAlgoExp() {
        return 0;
    }

    @Override
    public int PlayerAbTestSpeedVersionExp() {
        return 2;
    }

    @Override
    public int PlayerAbChecksumLevelExp() {
        return 0;
    }

    @Override
    public int PlayerAbSpeedSinkExp() {
        return 0;
    }

    @Override
    public int PlayerAbPreloadSizeOffsetThresholdExp() {
        return 0;
    }

    @Override
    public int PlayerAbDashPreloadAudioFirstExp() {
        return 0;
    }

    @Override
    public int PlayUse2UrlExperiment() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderTLSVersionExp() {
        return 2;
    }

    @Override
    public String PlayerAbMedialoaderGoogleDnsHostExp() {
        // The only nonempty string default in the class, the fixed host literal dns.google.com.
        return "dns.google.com";
    }

    @Override
    public String PlayerAbMedialoaderOwnDnsHostExp() {
        // Returns an empty string, not null, so string methods called on the result do not throw.
        return "";
    }

    @Override
    public int PlayerAbMedialoaderPreconnectNumExp() {
        // Returns 3 even though PlayerAbMedialoaderEnablePreconneExp, just below, returns 0.
        return 3;
    }

    @Override
    public int PlayerAbMedialoaderEnablePreconneExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableDnsParallelExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableBackupDnsIPExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableTLSSessionReuseExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableTaskReuseExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderTaskReuseParallelNextThresholdExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableDnsLogExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableDnsRefreshExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableBenchmarkExp() {
        return 0;
    }

    @Override
    public int PlayerAbMainDnsDelayTimeExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderAccessCheckLevelExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderHeaderDataMemCache() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableFileExtendBuffer() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderEnableFileRingBuffer() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderIpv6Num() {
        // Integer.MAX_VALUE is 2147483647, the largest int, so a caller adding anything to it
        // overflows to a negative number; the IPv4 count below returns the same value.
        return Integer.MAX_VALUE;
    }

    @Override
    public int PlayerAbMedialoaderIpv4Num() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int PlayerAbMedialoaderEnableSpeedCoefficientExp() {
        return 0;
    }

    @Override
    public int PlayerAbMediaLoaderCheckPreloadLevelExp() {
        return 0;
    }

    @Override
    public int PlayerAbMedialoaderLazyBufferPoolEnableExp() {
        return 0;
    }

    @Override
    public EnginePreloaderConfig EnginePreloaderConfigExperiment() {
        // Like getPreloaderExpModel, returns null rather than a default EnginePreloaderConfig
        // instance.
        return null;
    }

    @Override
    public int enginePreloaderEnableTTnetLoader() {
        return 0;
    }
}
