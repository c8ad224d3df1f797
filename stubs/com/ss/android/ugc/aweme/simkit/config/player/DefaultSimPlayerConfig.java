package com.ss.android.ugc.aweme.simkit.config.player;

import android.content.Context;

import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.player.sdk.v3.PlaySessionConfig;
import com.ss.android.ugc.aweme.simkit.config.builder.PlayerType;
import com.ss.android.ugc.aweme.video.config.ISimPlayerConfig;
import com.ss.android.ugc.aweme.video.config.ISurfaceOptimizer;
import com.ss.android.ugc.playerkit.PlayerKitUtils;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.ProcessUrlData;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.urlselector.IAudioUrlProcessor;
import com.ss.android.ugc.playerkit.videoview.urlselector.ISubUrlProcessor;
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player config's defaults for one engine type: policies off, no processors of its own (the kit's defaults are used),
// H.265 when its address is playable, HTTPS addresses get the cookie token, thumbnails cached under the app's cache dir.
public class DefaultSimPlayerConfig implements ISimPlayerConfig {
    private final PlayerType playerType;
    private final PreRenderConfig preRenderConfig = new PreRenderConfig();
    private final PlaySessionConfig playSessionConfig = new PlaySessionConfig();

    public DefaultSimPlayerConfig(PlayerType playerType) {
        this.playerType = playerType;
    }

    @Override
    public boolean enableByteVc1FailCheckCountPolicy() {
        return false;
    }

    @Override
    public boolean enableForceUseH264CheckPolicy() {
        return false;
    }

    @Override
    public boolean enableForceUseH264Global() {
        return false;
    }

    @Override
    public int getBitrateQuality() {
        return 0;
    }

    @Override
    public int getPlayerType() {
        return playerType.ordinal();
    }

    @Override
    public int getTTPlayerPlan() {
        return 0;
    }

    @Override
    public boolean ignoreExoReleaseState() {
        return false;
    }

    @Override
    public boolean isPlayerPreferchCaption() {
        return false;
    }

    @Override
    public boolean isPlayerPreferchTtsAudio() {
        return false;
    }

    @Override
    public boolean isUseLastNetworkSpeed() {
        return false;
    }

    @Override
    public boolean perfEventEnabled() {
        return false;
    }

    @Override
    public ISurfaceOptimizer surfaceOptimizer() {
        return null;
    }

    @Override
    public PreRenderConfig getPreRenderConfig() {
        return preRenderConfig;
    }

    @Override
    public IAudioUrlProcessor createAudioUrlProcessor() {
        return null;
    }

    @Override
    public ISubUrlProcessor createSubUrlProcessor() {
        return null;
    }

    @Override
    public IVideoUrlProcessor createVideoUrlProcessor() {
        return null;
    }

    @Override
    public ProcessUrlData getDashProcessUrlData(String sourceId, boolean enableSr, long playAddrSize) {
        return new ProcessUrlData();
    }

    @Override
    public boolean disableSleepResume(String sourceId) {
        return false;
    }

    @Override
    public boolean enableFileIoOpt(String source) {
        return false;
    }

    @Override
    public String getThumbCacheDir(Context context) {
        return new File(context.getCacheDir(), "video_thumb").getAbsolutePath();
    }

    @Override
    public void onRecordFirstFrameTime(String sourceId, long time, String decoderName, boolean hit, int codecType) {
    }

    @Override
    public void onRecordPrepareTime(String sourceId, long time, String decoderName, boolean hit, int codecType) {
    }

    @Override
    public void onRecordFirstFrameTime(String sourceId, long time, String decoderName, boolean hit, boolean byteVc1) {
    }

    @Override
    public void onRecordPrepareTime(String sourceId, long time, String decoderName, boolean hit, boolean byteVc1) {
    }

    @Override
    public void downloadFile(String url, String fileName, String dirPath, String source) {
    }

    @Override
    public int getAverageSpeedInKBps() {
        return 0;
    }

    @Override
    public PlaySessionConfig getISimPlayerPlaySessionConfig(boolean isPreLoad) {
        return playSessionConfig;
    }

    @Override
    public PlayerConfig getPlayerConfig(PlayerConfig.Type type, boolean hardDecoder, boolean handleH265) {
        return PlayerConfig.create().type(type).hardwareCode(hardDecoder);
    }

    @Override
    public IResolution getProperResolution(String sourceId, IVideoModel model) {
        return null;
    }

    @Override
    public SimVideoUrlModel getVideoPlayAddr(SimVideo video, PlayerConfig.Type playerType) {
        if (video == null) {
            return null;
        }
        return shouldPlayInBytevc1(video, playerType) ? video.getPlayAddrBytevc1() : video.getPlayAddrH264();
    }

    @Override
    public boolean isCache(SimVideoUrlModel model) {
        return false;
    }

    @Override
    public boolean isCookieSharedUrl(Context context, String url) {
        return false;
    }

    @Override
    public boolean isHttpsVideoUrlModel(SimVideoUrlModel urlModel) {
        List<String> urls = urlModel != null ? urlModel.getUrlList() : null;
        if (urls == null || urls.isEmpty()) {
            return false;
        }
        for (String url : urls) {
            if (url == null || !url.startsWith("https")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isPluginApplied() {
        return false;
    }

    @Override
    public void recordMiscLog(Context context, String eventName, JSONObject params) {
    }

    @Override
    public boolean shouldPlayInBytevc1(SimVideo video, PlayerConfig.Type playerType) {
        return video != null && PlayerKitUtils.checkVideo(video.getPlayAddrBytevc1());
    }
}
