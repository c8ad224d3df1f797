/*
 * Supplies a default IVideoPreloadConfig whose only state is the experiment object handed to the
 * constructor. Most getters return null, fixed flags, or a fresh anonymous helper on each call
 * that does nothing or passes its input back. The speed manager is the exception: it forwards each
 * call to the speed calculator obtained from ISimKitService.get() at call time. The storage
 * manager returns the context's cache directory. Callers must null-check getters such as
 * getNetClient, getAppLog and getVideoCachePlugin.
 */
package com.ss.android.ugc.aweme.simkit.config.preload;

import android.content.Context;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.playereventreporter.VideoInfo;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.speedpredictor.api.SpeedRecord;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig;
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
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager;
import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin;
import com.ss.android.ugc.playerkit.model.RequestInfo;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultVideoPreloadConfig implements IVideoPreloadConfig {
    /**
     * Set only by the constructor in the shown code and returned unchanged by getExperiment; it
     * holds null if null was passed.
     */
    private IPreloaderExperiment mPreloaderExperiment;

    @Override
    public IPreloaderExperiment getExperiment() {
        return mPreloaderExperiment;
    }

    @Override
    public ICacheHelper getCacheHelper() {
        // Builds a new anonymous helper on every call, so two calls never return the same
        // instance; it reports itself disabled, finds no local hit and gives a null path.
        return new ICacheHelper() {
            @Override
            public String getVideoPath(String uri) {
                return null;
            }

            @Override
            public boolean hitLocal(String str) {
                return false;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }
        };
    }

    @Override
    public ISensitiveSceneTransmitter getSensitiveSceneTransmitter() {
        return null;
    }

    @Override
    public IMLServiceSpeedModel getMLServiceSpeedModel() {
        // The returned model's getRefreshInterval echoes its argument, e.g. 5000 in gives 5000
        // out, so the caller's default is always used.
        return new IMLServiceSpeedModel() {
            @Override
            public Integer getRefreshInterval(int defaultInterval) {
                return defaultInterval;
            }
        };
    }

    @Override
    public IMusicService getMusicService() {
        return new IMusicService() {
            @Override
            public int getMusicPlayRetryCount() {
                return 0;
            }
        };
    }

    @Override
    public IResolution getProperResolution(String internetSpeed, IVideoModel videoModel) {
        return null;
    }

    @Override
    public IPlayerCommonParamManager getPlayerCommonParamManager() {
        return new IPlayerCommonParamManager() {
            @Override
            public JSONObject add2Log(JSONObject commonParamJSON) throws JSONException {
                // Returns the same JSONObject it received without adding keys, so the declared
                // JSONException is never thrown here.
                return commonParamJSON;
            }

            @Override
            public boolean isBreakResumeCheckEnabled() {
                return false;
            }

            @Override
            public boolean isForceRequestValidation() {
                return false;
            }
        };
    }

    @Override
    public IPlayEventReportService getPlayerEventReportService() {
        // All three report methods have empty bodies, so the request info, CDN IPs and video info
        // passed in are dropped.
        return new IPlayEventReportService() {
            @Override
            public void addRequestInfo(String uri, RequestInfo info) {

            }

            @Override
            public void reportCdnIP(String uri, String ip) {

            }

            @Override
            public void reportUpdateVideoInfo(String str, VideoInfo videoInfo) {

            }
        };
    }

    @Override
    public IPlayerPgoPlugin getPlayerPgoPlugin() {
        return new IPlayerPgoPlugin() {
            @Override
            public boolean isPlayerPgoPluginInstalled() {
                return false;
            }
        };
    }

    @Override
    public IPreloadStrategy getPreloadStrategy() {
        // Implements no methods, so every IPreloadStrategy member this object exposes comes from
        // the interface's own default methods.
        return new IPreloadStrategy() {
        };
    }

    @Override
    public INetworkSpeedManager getSpeedManager() {
        // Keeps no reference to the calculator; each method calls ISimKitService.get() again, so
        // the service must be available whenever these methods run, not only when the manager is
        // created.
        return new INetworkSpeedManager() {
            @Override
            public int getAverageSpeedInKBps() {
                // Returns the calculator's KBps figure directly; this class does no averaging of
                // its own.
                return ISimKitService.get().getSpeedCalculator().getSpeedInKBps();
            }

            @Override
            public void notifySpeedChange() {
                ISimKitService.get().getSpeedCalculator().notifySpeedChange();
            }

            @Override
            public void calculateSpeed() {
                ISimKitService.get().getSpeedCalculator().getSpeedInBitPerSec();
            }

            // Empty body: calling it does not change which calculator the other methods reach.
            @Override
            public void setRealSpeedManager() {

            }

            @Override
            public int getDEFAULT_QUEUE_CAPACITY() {
                return ISimKitService.get().getSpeedCalculator().getDefaultQueueSize();
            }

            @Override
            public void setDEFAULT_QUEUE_CAPACITY(int DEFAULT_QUEUE_CAPACITY) {
                ISimKitService.get().getSpeedCalculator().setDefaultInitialSpeed(DEFAULT_QUEUE_CAPACITY);
            }

            @Override
            public void setSpeedQueueSize(int size) {
                // Forwards the size unchanged; any range check is left to the calculator.
                ISimKitService.get().getSpeedCalculator().setSpeedQueueSize(size);
            }

            @Override
            public void monitorVideoSpeed(double startTime, double endTime, long bytes) {
                ISimKitService.get().getSpeedCalculator().monitorVideoSpeed(new SpeedRecord(endTime * 8.0, bytes));
            }
        };
    }

    @Override
    public IStorageManager getStorageManager() {
        return new IStorageManager() {
            @Override
            public boolean isStrategyEnabled() {
                return false;
            }

            @Override
            public File getCacheDir(Context context, StorageStrategy strategy) {
                // The strategy argument is not read; the result is always the context's internal
                // cache directory, and a null context throws NullPointerException.
                return context.getCacheDir();
            }
        };
    }

    @Override
    public IVideoCachePlugin getVideoCachePlugin() {
        return null;
    }

    /**
     * Always true, so this config never blocks a preload by itself.
     */
    @Override
    public boolean canPreload() {
        return true;
    }

    @Override
    public INetClient getNetClient() {
        return null;
    }

    @Override
    public IAppLog getAppLog() {
        return null;
    }

    @Override
    public int getBitrateQuality() {
        // Fixed bitrate quality of 1; no network speed or video model is consulted.
        return 1;
    }

    @Override
    public boolean isPreloadV3Enabled() {
        return false;
    }

    @Override
    public boolean isPlayerPreferchCaption() {
        return false;
    }

    @Override
    public float playerPreferchCaptionSize() {
        // Size 0f pairs with the false caption prefetch flag just above.
        return 0f;
    }

    @Override
    public boolean isPlayerPreferchTtsAudio() {
        return false;
    }

    @Override
    public float playerPreferchTtsAudioSize() {
        return 0f;
    }

    @Override
    public boolean isUseLastNetworkSpeed() {
        // The only true flag among the toggles from isPreloadV3Enabled to the end; the preload V3,
        // caption, TTS audio and DASH ABR switches are all false.
        return true;
    }

    @Override
    public boolean isDashABREnabled() {
        return false;
    }

    @Override
    public DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel videoUrlModel, IVideoModel videoModel, boolean isFirstPlay) {
        // Returns null even for a first play, so this default never produces a DASH bitrate
        // selection.
        return null;
    }

    /**
     * Accepts any experiment, including null, without checking; getExperiment then hands back
     * exactly what was passed.
     */
    public DefaultVideoPreloadConfig(IPreloaderExperiment experiment) {
        mPreloaderExperiment = experiment;
    }

}
