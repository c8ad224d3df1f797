package com.ss.android.ugc.aweme.video.config;

import android.content.Context;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.player.sdk.v3.PlaySessionConfig;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.ProcessUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.urlselector.IAudioUrlProcessor;
import com.ss.android.ugc.playerkit.videoview.urlselector.ISubUrlProcessor;
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// What the app tells the player: codec and address choice, URL processors, engine config, speed and records.
public interface ISimPlayerConfig {
    boolean enableByteVc1FailCheckCountPolicy();

    boolean enableForceUseH264CheckPolicy();

    boolean enableForceUseH264Global();

    int getBitrateQuality();

    int getPlayerType();

    int getTTPlayerPlan();

    boolean ignoreExoReleaseState();

    boolean isPlayerPreferchCaption();

    boolean isPlayerPreferchTtsAudio();

    boolean isUseLastNetworkSpeed();

    boolean perfEventEnabled();

    ISurfaceOptimizer surfaceOptimizer();

    PreRenderConfig getPreRenderConfig();

    IAudioUrlProcessor createAudioUrlProcessor();

    ISubUrlProcessor createSubUrlProcessor();

    IVideoUrlProcessor createVideoUrlProcessor();

    ProcessUrlData getDashProcessUrlData(String sourceId, boolean enableSr, long playAddrSize);

    boolean disableSleepResume(String sourceId);

    boolean enableFileIoOpt(String source);

    String getThumbCacheDir(Context context);

    void onRecordFirstFrameTime(String sourceId, long time, String decoderName, boolean hit, int codecType);

    void onRecordPrepareTime(String sourceId, long time, String decoderName, boolean hit, int codecType);

    void onRecordFirstFrameTime(String sourceId, long time, String decoderName, boolean hit, boolean byteVc1);

    void onRecordPrepareTime(String sourceId, long time, String decoderName, boolean hit, boolean byteVc1);

    void downloadFile(String url, String fileName, String dirPath, String source);

    int getAverageSpeedInKBps();

    PlaySessionConfig getISimPlayerPlaySessionConfig(boolean isPreLoad);

    PlayerConfig getPlayerConfig(PlayerConfig.Type playerType, boolean hardDecoder, boolean handleH265);

    IResolution getProperResolution(String sourceId, IVideoModel model);

    SimVideoUrlModel getVideoPlayAddr(SimVideo video, PlayerConfig.Type playerType);

    boolean isCache(SimVideoUrlModel model);

    boolean isCookieSharedUrl(Context context, String url);

    boolean isHttpsVideoUrlModel(SimVideoUrlModel urlModel);

    boolean isPluginApplied();

    void recordMiscLog(Context context, String eventName, JSONObject params);

    boolean shouldPlayInBytevc1(SimVideo video, PlayerConfig.Type playerType);

    // When a video is rendered ahead of its turn; all triggers off unless a config turns them on.
    class PreRenderConfig {
        public boolean enabled;
        public boolean enableFirstFrameTrigger;
        public boolean enablePlayProgressTrigger;
        public boolean enableScrollTrigger;
        public boolean scrollNeedCheckCacheSize;
        public int prerenderBufferedPercent;
        public int checkCacheSize;
        public List<Double> playProgressListInMS = Collections.emptyList();

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isEnableFirstFrameTrigger() {
            return enableFirstFrameTrigger;
        }

        public boolean isEnablePlayProgressTrigger() {
            return enablePlayProgressTrigger;
        }

        public boolean isEnableScrollTrigger() {
            return enableScrollTrigger;
        }

        public boolean isScrollNeedCheckCacheSize() {
            return scrollNeedCheckCacheSize;
        }

        public int getPrerenderBufferedPercent() {
            return prerenderBufferedPercent;
        }

        public int checkCacheSize() {
            return checkCacheSize;
        }

        public List<Double> getPlayProgressListInMS() {
            return playProgressListInMS;
        }
    }
}
