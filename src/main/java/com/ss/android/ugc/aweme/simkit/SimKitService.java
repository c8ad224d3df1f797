/*
 * Sets up and serves the video playback kit. init runs once: it stores the config and hands its
 * parts to SimContext, the player config center, player settings, the preloader config, the global
 * Config and the reporter. It then schedules the preload manager's init through Cbof and submits
 * initInWorkThread to the shared executor. Most getters return process-wide singletons or delegate
 * to them, and getConfig falls back to the injected config until mConfig is set. The speed
 * calculator and the bitrate selector factory are built lazily on first use and then reused.
 */
package com.ss.android.ugc.aweme.simkit;

import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.audio.ISimAudioFocusManager;
import com.ss.android.ugc.aweme.player.sdk.audio.SimAudioFocusManager;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateCurveConfig;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPlayer;
import com.ss.android.ugc.aweme.simkit.api.IPreLoader;
import com.ss.android.ugc.aweme.simkit.api.ISimRadar;
import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy;
import com.ss.android.ugc.aweme.simkit.config.SimPlayerConfigWrapper;
import com.ss.android.ugc.aweme.simkit.config.SimPreloaderConfigWrapper;
import com.ss.android.ugc.aweme.simkit.config.player.PlayerParams;
import com.ss.android.ugc.aweme.simkit.config.speed.DefaultSpeedConfig;
import com.ss.android.ugc.aweme.simkit.impl.SimHelper;
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.BitrateConfig;
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.DimensionBitrateSelectorFactory;
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.VideoBitrateBusinessManager;
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.VideoBitrateSelectorFactory;
import com.ss.android.ugc.aweme.simkit.impl.player.PlayerImpl;
import com.ss.android.ugc.aweme.simkit.impl.preload.PreLoaderImpl;
import com.ss.android.ugc.aweme.simkit.impl.radar.SimRadarImpl;
import com.ss.android.ugc.aweme.simkit.impl.superresolution.SuperResolutionStrategyHolder;
import com.ss.android.ugc.aweme.simreporter.api.SimReporterService;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculatorConfig;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedPredictorService;
import com.ss.android.ugc.aweme.speedpredictor.impl.SDKSpeedCalculatorImpl;
import com.ss.android.ugc.aweme.video.PlayRequest;
import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.PreloaderConfig;
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService;
import com.ss.android.ugc.aweme.video.preload.utils.PreloadLog;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayerService;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import com.ss.android.ugc.lib.video.bitrate.regulator.selector.VideoBitrateSelector;
import com.ss.android.ugc.playerkit.coldboot.Cbof;
import com.ss.android.ugc.playerkit.coldboot.tasks.TaskKt;
import com.ss.android.ugc.playerkit.exp.PlayerSettingService;
import com.ss.android.ugc.playerkit.injector.InjectedConfigManager;
import com.ss.android.ugc.playerkit.model.Config;
import com.ss.android.ugc.playerkit.radar.SimRadar;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.utils.BrightnessUtil;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.factory.IVideoBitrateSelectorFactory;
import com.ss.android.ugc.playerkit.videoview.urlselector.BitrateManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class SimKitService implements IInnerServiceDispatcher {
    /**
     * Guards init so only the first call does any work; getAndSet(true) reads and sets in one
     * atomic step, so two threads calling init together cannot both get past the check.
     */
    private final AtomicBoolean mIsInit = new AtomicBoolean(false);
    /**
     * Adapter that forwards each of its five overloads unchanged to the
     * VideoBitrateBusinessManager singleton, which it looks up again on every call.
     */
    private BitrateManager bitrateManager = new BitrateManager() {
        @Override
        public IBitRate getProperBitrate(final SimVideoUrlModel simVideoUrlModel, final boolean isHit) {
            return VideoBitrateBusinessManager.getInstance().getProperBitrate(simVideoUrlModel, isHit);
        }

        @Override
        public IResolution getProperResolution(final String videoID, final IVideoModel videoModel) {
            return VideoBitrateBusinessManager.getInstance().getProperResolution(videoID, videoModel);
        }

        @Override
        public DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel simVideoUrlModel, IVideoModel dashPasreResult, boolean fromCache) {
            return VideoBitrateBusinessManager.getInstance().getProperBitrateForDash(simVideoUrlModel, dashPasreResult, fromCache);
        }

        @Override
        public IBitRate getProperBitrate(SimVideoUrlModel simVideoUrlModel, boolean isHit, int dimBitrateUrlSelectorIndex) {
            return VideoBitrateBusinessManager.getInstance().getProperBitrate(simVideoUrlModel, isHit, dimBitrateUrlSelectorIndex);
        }

        @Override
        public IResolution getProperResolution(final String videoID, final IVideoModel videoModel, int dimBitrateUrlSelectorIndex) {
            return VideoBitrateBusinessManager.getInstance().getProperResolution(videoID, videoModel, dimBitrateUrlSelectorIndex);
        }
    };

    private ILegacy mLegacy = new LegacyImpl();

    @Override
    public BitrateManager getBitrateManager() {
        return bitrateManager;
    }

    @Override
    public ILegacy getLegacy() {
        return mLegacy;
    }

    /**
     * Static, yet assigned in the constructor, so getSimRadar returns the radar made by the most
     * recently constructed SimKitService.
     */
    private static ISimRadar mSimRadar;

    @Override
    public ISimRadar getSimRadar() {
        return mSimRadar;
    }

    @Deprecated
    public static ISimKitService INSTANCE() {
        // Returns whatever instance the dispatcher provides, which need not be the object this is
        // called on.
        return IInnerServiceDispatcher.get();
    }

    @Override
    public ISimKit createSimKit() {
        // Each call builds a fresh SimKit; nothing is cached or shared between the returned
        // objects.
        return new SimKit();
    }

    @Override
    public int getBitrateQuality() {
        return BitrateConfig.getQuality();
    }

    @Override
    public IPreLoader getPreLoader() {
        return PreLoaderImpl.getInstance();
    }

    @Override
    public ISimAudioFocusManager getSimAudioFocusManager() {
        return SimAudioFocusManager.getSimAudioFocusManager();
    }

    @Override
    public ISuperResolutionStrategy getSuperResolutionStrategy() {
        return SuperResolutionStrategyHolder.getInstance();
    }

    @Override
    public IPlayer createPlayer() {
        // Uses default PlayerParams, so it behaves the same as createPlayer(new PlayerParams()).
        return createPlayer(new PlayerParams());
    }
    private ISimKitConfig mConfig;

    @Override
    public ISimKitConfig getConfig() {
        // Before init or initInWorkThread assigns mConfig, every call asks InjectedConfigManager
        // again; the result is not stored here.
        return mConfig == null ? InjectedConfigManager.getConfig(ISimKitConfig.class) : mConfig;
    }

    @Override
    public double getRealtimeSpeedInBps() {
        // Read live from the preloader on each call, so two calls can return different values.
        return VideoPreloadManagerService.get().getPreloader().getRealtimeNetworkSpeedInBps();
    }

    @Override
    public int getSpeedInKBps() {
        // Goes through getSpeedCalculator, so the first call here may create and initialise the
        // calculator.
        return getSpeedCalculator().getSpeedInKBps();
    }

    @Override
    public long getTotalDownloadBytes() {
        return VideoPreloadManagerService.get().getPreloader().getTotalDownloadBytes();
    }

    private ISpeedCalculator speedCalculator;

    @Deprecated
    @Override
    public synchronized ISpeedCalculator getSpeedCalculator() {
        if (speedCalculator == null) {
            // Takes the config from the registered service through ISimKitService.get() rather
            // than from this object's mConfig field.
            initSpeedCalculator(ISimKitService.get().getConfig());
        }
        return speedCalculator;
    }

    public SimKitService() {
        mSimRadar = new SimRadarImpl();
    }

    private IVideoBitrateSelectorFactory videoBitrateSelectorFactory;

    @Override
    public VideoBitrateSelector createVideoBitrateSelector() {
        // The factory type is chosen on the first call only; later changes to the dimension curve
        // config do not switch factories.
        if (videoBitrateSelectorFactory == null) {
            IDimensionBitrateCurveConfig config = ISimKitService.get().getConfig().getDimensionBitrateCurveConfig();
            // A null config, or one whose enable() is false, selects the plain
            // VideoBitrateSelectorFactory.
            if (config != null && config.enable()) {
                videoBitrateSelectorFactory = new DimensionBitrateSelectorFactory();
            } else {
                videoBitrateSelectorFactory = new VideoBitrateSelectorFactory();
            }
        }
        // Each call creates a new selector from the cached factory, passing null as the argument.
        return videoBitrateSelectorFactory.create(null);
    }

    @Override
    public void initInWorkThread() {
        // The begin here and the end at the bottom of the method bracket the "bg-init" range of
        // the "SimKitBGInit" trace.
        SimRadar.traceGroup("SimKitBGInit")
                .range("bg-init")
                .begin();
        // Lets initInWorkThread run even without init: the injected config is fetched and kept, so
        // the calls to mConfig below have a config to use.
        if (mConfig == null) {
            mConfig = InjectedConfigManager.getConfig(ISimKitConfig.class);
        }

        // Player log output is sent to the ALog of whatever getConfig returns at the moment each
        // line is logged.
        ISimPlayerService.get().setOutputLogListener(new ISimPlayerService.OutputLogListener() {
            @Override
            public void onLog(String outputLog) {
                getConfig().getALog().d(outputLog);
            }
        });

        // When lazy init is off, the preload manager's checkInit is handed to Cbof.tryDelay as a
        // cold-boot task instead of being called here.
        if (!mConfig.getSimPlayerExperiment().enableLazyInitMdl()) {
            Cbof.INSTANCE.tryDelay(
                    TaskKt.createPreloadManagerServiceInitTask(IVideoPreloadManager.get()::checkInit)
            );
        }
        // Preload module logs go to DebugLog with "<PreloadModule>" in front of the tag.
        PreloadLog.setLog((tag, msg) -> DebugLog.d("<PreloadModule>" + tag, msg));
        // The player gets the shared SimContext executor for IO only when this experiment value is
        // exactly 1; any other value leaves its executor unchanged.
        if (mConfig.getSimPlayerExperiment().PlayeAbEnableCustomizeThreadPoolExp() == 1) {
            ISimPlayerService.get().setIOExecutor(SimContext.getExecutor());
        }
        // Both debug flags follow the app config, so player and kit logging are switched on and
        // off together.
        PlayerLog.DEBUG = mConfig.getAppConfig().isDebug();
        DebugLog.DEBUG = mConfig.getAppConfig().isDebug();
        SimRadar.traceGroup("SimKitBGInit")
                .range("bg-init")
                .end();
    }

    @Override
    public void setBitrateQuality(int bitrateQuality) {
        BitrateConfig.setQuality(bitrateQuality);
    }

    @Override
    public PlayRequest convertToPlayRequest(IPlayRequest playRequest) {
        return SimHelper.convertPlayRequest(playRequest);
    }

    @Override
    @Deprecated
    public IPlayer createPlayer(PlayerParams playerParams) {
        return new PlayerImpl(playerParams);
    }


    @Override
    public void addGlobalPlayListener(OnUIPlayListener listener) {
        getConfig().getSimPlayerConfig().getGlobalPlayListener().addOnUIPlayListener(listener);
    }

    @Override
    public void removeGlobalPlayListener(OnUIPlayListener listener) {
        getConfig().getSimPlayerConfig().getGlobalPlayListener().removeOnUIPlayListener(listener);
    }

    @Override
    public void setAutoAudioFocus(boolean autoAudioFocus) {
        getConfig().getPlayerGlobalConfig().setAutoAudioFocus(autoAudioFocus);
    }

    @Override
    public void updateAppState(boolean foregroundOrBackground) {
        // The foreground or background state goes to the brightness helper and to the preload
        // manager, in that order.
        BrightnessUtil.INSTANCE.updateAppState(foregroundOrBackground);
        IVideoPreloadManager.get().updateAppState(foregroundOrBackground);
    }

    /**
     * Builds the calculator chosen by the config. If the config, the predictor service or the
     * built calculator is null, it ends up with the SDK calculator and its default settings.
     */
    private void initSpeedCalculator(ISimKitConfig simKitConfig) {
        ISpeedCalculatorConfig calculatorConfig = simKitConfig.getSpeedCalculatorConfig();
        if (null != calculatorConfig) {
            // The calculator type taken from the config selects which predictor service is looked
            // up.
            ISpeedPredictorService speedPredictor = ISpeedPredictorService.get(calculatorConfig.getCalculatorType());
            if (null != speedPredictor) {
                speedCalculator = speedPredictor.build();
                if (null != speedCalculator) {
                    // init receives the same config object that chose the calculator type.
                    speedCalculator.init(calculatorConfig);
                }
            }
        }

        // Also reached when the config has no calculator config at all, so speedCalculator is
        // never left null after this method.
        if (null == speedCalculator) {
            speedCalculator = new SDKSpeedCalculatorImpl();
            speedCalculator.init(new DefaultSpeedConfig());
        }
    }

    @Override
    public void init(Context context, ISimKitConfig config) {
        // A second or later call returns here at once, even if it passes a different context or
        // config.
        if (mIsInit.getAndSet(true)) {
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        // The application context is cast to Application; a context that is not an Application
        // would throw ClassCastException here.
        SimContext.inst().injectContext((Application) applicationContext);
        // Assigned before the background task is submitted, so initInWorkThread normally finds
        // mConfig already set and keeps it.
        mConfig = config;
        SimContext.inst()
                .setAppConfig(config.getAppConfig())
                .setMonitor(config.getMonitor())
                .setEvent(config.getEvent())
                .setALog(config.getALog())
                .setRadarTransmitter(config.getRadarTransmitter());
        SimPlayerConfigCenter.instance()
                .setPlayerExperiment(config.getSimPlayerExperiment())
                .setPlayerConfig(new SimPlayerConfigWrapper(config.getSimPlayerConfig()));
        // The debug flag from the app config is passed along with the player settings.
        PlayerSettingService
                .init(config.PlayerSettingService(), config.getAppConfig().isDebug());
        PreloaderConfig.getInstance().set(new SimPreloaderConfigWrapper(config.getVideoPreloaderManagerConfig()));
        // Preload manager service init is passed to Cbof.tryDelay rather than run inside init.
        Cbof.INSTANCE.tryDelay(
                TaskKt.createPreloadManagerServiceInitTask(VideoPreloadManagerService::init)
        );
        // The player's global config is set on the shared Config singleton, which is also where
        // setAutoAudioFocus later reads it through getConfig.
        Config.getInstance().setConfig(config.getPlayerGlobalConfig());
        SimReporterService.init(config.getSimReporterConfig());

        //耗时操作放在后台线程执行
        SimContext.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // Runs on an executor thread, so its logging and debug-flag setup may finish after
                // init has returned.
                initInWorkThread();
            }
        });
        // Records the end of init's own steps; the background work submitted above may still be
        // running at this point.
        SimRadar.traceGroup("SimKitInit")
                .point("SimKitInitFinished");
    }
}
