package com.ss.android.ugc.aweme.video.preload;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.video.preload.api.IAppLog;
import com.ss.android.ugc.aweme.video.preload.api.ICacheHelper;
import com.ss.android.ugc.aweme.video.preload.api.IMLServiceSpeedModel;
import com.ss.android.ugc.aweme.video.preload.api.IMusicService;
import com.ss.android.ugc.aweme.video.preload.api.INetworkSpeedManager;
import com.ss.android.ugc.aweme.video.preload.api.IPlayEventReportService;
import com.ss.android.ugc.aweme.video.preload.api.IPlayerCommonParamManager;
import com.ss.android.ugc.aweme.video.preload.api.IPlayerPgoPlugin;
import com.ss.android.ugc.aweme.video.preload.api.IPreloadStrategy;
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment;
import com.ss.android.ugc.aweme.video.preload.api.IQOSSpeedUpService;
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager;
import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin;
import com.ss.android.ugc.playerkit.model.ProcessUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// What the video preloader is set up with.
public interface IVideoPreloadConfig {
    default IVideoUrlProcessor createVideoUrlProcessor() {
        return null;
    }

    default boolean enableLoadMorePreload() {
        return false;
    }

    default boolean forbidBypassCookie() {
        return false;
    }

    default String getPlayRangeAlgoConfigString() {
        return null;
    }

    IPreloadStrategy getPreloadStrategy();

    default IQOSSpeedUpService getQOSSpeedUpService() {
        return null;
    }

    default int ioManagerEnable() {
        return 0;
    }

    boolean isPlayerPreferchCaption();

    boolean isPlayerPreferchTtsAudio();

    float playerPreferchCaptionSize();

    float playerPreferchTtsAudioSize();

    default boolean useSyncPreloadStyle() {
        return false;
    }

    INetClient getNetClient();

    default ProcessUrlData getSelectedBitrateForColdBoot(SimVideoUrlModel model) {
        return null;
    }

    boolean canPreload();

    IAppLog getAppLog();

    ICacheHelper getCacheHelper();

    IPreloaderExperiment getExperiment();

    IMLServiceSpeedModel getMLServiceSpeedModel();

    IMusicService getMusicService();

    IPlayerCommonParamManager getPlayerCommonParamManager();

    IPlayEventReportService getPlayerEventReportService();

    DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel urlModel, IVideoModel videoModel, boolean isFirstPlay);

    IResolution getProperResolution(String key, IVideoModel videoModel);

    INetworkSpeedManager getSpeedManager();

    IStorageManager getStorageManager();

    IVideoCachePlugin getVideoCachePlugin();

    boolean isDashABREnabled();

    boolean isPreloadV3Enabled();

    default ISensitiveSceneTransmitter getSensitiveSceneTransmitter() {
        return null;
    }

    default IPlayerPgoPlugin getPlayerPgoPlugin() {
        return null;
    }

    default int getBitrateQuality() {
        return 0;
    }

    default boolean isUseLastNetworkSpeed() {
        return false;
    }

    default boolean strategyCenterEnabled() {
        return false;
    }
}
