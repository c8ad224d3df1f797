/*
 * Collects playback-kit settings through chained setters and six sub-builders, then build() turns
 * them into an ISimKitConfig made of anonymous subclasses of the Default* configs. The built
 * config keeps no snapshot: every getter creates a new wrapper object on each call, and the
 * wrapper reads this builder's fields and sub-builder fields when the kit asks for a value.
 * Changes made to the builder after build() therefore show up in the config. mPlayerType picks the
 * preloader and engine mappings, mReporter either serves as logger, event and monitor sink or is
 * replaced by the default implementations, and the sub-builders supply DNS, preload, player,
 * audio-effect and super-resolution values.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel;
import com.ss.android.ugc.aweme.player.sdk.v3.PlaySessionConfig;
import com.ss.android.ugc.aweme.simkit.IInnerServiceDispatcher;
import com.ss.android.ugc.aweme.simkit.ISimKitConfig;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.simkit.api.ICommonConfig;
import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy;
import com.ss.android.ugc.aweme.simkit.config.common.DefaultALog;
import com.ss.android.ugc.aweme.simkit.config.common.DefaultAppConfig;
import com.ss.android.ugc.aweme.simkit.config.common.DefaultEvent;
import com.ss.android.ugc.aweme.simkit.config.common.DefaultMonitor;
import com.ss.android.ugc.aweme.simkit.config.player.DefaultSimPlayerConfig;
import com.ss.android.ugc.aweme.simkit.config.player.DefaultSimPlayerExperiment;
import com.ss.android.ugc.aweme.simkit.config.preload.DefaultPreloaderExperiment;
import com.ss.android.ugc.aweme.simkit.config.preload.DefaultVideoPreloadConfig;
import com.ss.android.ugc.aweme.simkit.config.simkit.DefaultCommonConfig;
import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfigV2;
import com.ss.android.ugc.aweme.video.config.IPlayerExperiment;
import com.ss.android.ugc.aweme.video.config.ISimPlayerConfig;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.api.IAppLog;
import com.ss.android.ugc.aweme.video.preload.api.IPreloadStrategy;
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment;
import com.ss.android.ugc.aweme.video.preload.model.EnginePreloaderConfig;
import com.ss.android.ugc.aweme.video.preload.model.PreloadExpModel;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayerService;
import com.ss.android.ugc.playerkit.config.DefaultGlobalConfig;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;
import com.ss.android.ugc.playerkit.radar.IRadarTransmitter;
import com.ss.android.ugc.playerkit.simapicommon.IAppConfig;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IALog;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IEvent;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IMonitor;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IReporter;
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult;
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlHook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public class SimKitConfigBuilder {
    public boolean mIsDebug;
    /**
     * Defaults to TTPlayer; only ExoPlayer changes the preloader type, preload type, preload
     * manager type and engine option chosen in build().
     */
    public PlayerType mPlayerType = PlayerType.TTPlayer;
    /**
     * When null, build() hands out DefaultALog, DefaultEvent and DefaultMonitor, turns
     * perfEventEnabled off and drops misc logs; when set, the same object serves all three roles.
     */
    public IReporter mReporter;
    public IRadarTransmitter mRadarTransmitter;
    public AppInfoBuilder mAppInfoBuilder;
    public PreloadConfigBuilder mPreloadConfigBuilder;
    public DnsConfigBuilder mDnsConfigBuilder;
    public PlayerConfigBuilder mPlayerConfigBuilder;
    public SuperResolutionConfigBuilder mSuperResolutionConfigBuilder;
    public AudioEffectConfigBuilder mAudioEffectConfigBuilder;
    public ISensitiveSceneTransmitter mSensitiveSceneTransmitter;
    /**
     * Stays null until a hook is added, and getVideoUrlHooks returns it as-is, so a config built
     * with no hooks reports null rather than an empty list.
     */
    public List<VideoUrlHook> mVideoUrlHooks;

    /**
     * Every sub-builder exists from construction and receives this builder, so the getters in
     * build() dereference them without null checks.
     */
    public SimKitConfigBuilder() {
        mAppInfoBuilder = new AppInfoBuilder(this);
        mPreloadConfigBuilder = new PreloadConfigBuilder(this);
        mDnsConfigBuilder = new DnsConfigBuilder(this);
        mPlayerConfigBuilder = new PlayerConfigBuilder(this);
        mSuperResolutionConfigBuilder = new SuperResolutionConfigBuilder(this);
        mAudioEffectConfigBuilder = new AudioEffectConfigBuilder(this);
    }

    public AppInfoBuilder appInfo() {
        return mAppInfoBuilder;
    }

    /**
     * Package-private replacement of the app-info builder; the built config reads the new one on
     * its next call, and a null here would make the app-info getters throw.
     */
    SimKitConfigBuilder set(AppInfoBuilder appInfoBuilder) {
        this.mAppInfoBuilder = appInfoBuilder;
        return this;
    }

    /**
     * Also feeds the debug-log preloader switch, an engine option, and the fallback radar
     * transmitter's enabled flag.
     */
    public SimKitConfigBuilder setDebug(boolean debug) {
        this.mIsDebug = debug;
        return this;
    }

    public SimKitConfigBuilder setPlayerType(PlayerType playerType) {
        this.mPlayerType = playerType;
        return this;
    }

    public SimKitConfigBuilder setRadarTransmitter(IRadarTransmitter mRadarTransmitter) {
        this.mRadarTransmitter = mRadarTransmitter;
        return this;
    }

    public SimKitConfigBuilder setReporter(IReporter reporter) {
        this.mReporter = reporter;
        return this;
    }

    public SimKitConfigBuilder setSensitiveSceneTransmitter(ISensitiveSceneTransmitter transmitter) {
        this.mSensitiveSceneTransmitter = transmitter;
        return this;
    }

    public AudioEffectConfigBuilder audioEffectConfig() {
        return mAudioEffectConfigBuilder;
    }

    SimKitConfigBuilder set(AudioEffectConfigBuilder audioEffectConfigBuilder) {
        this.mAudioEffectConfigBuilder = audioEffectConfigBuilder;
        return this;
    }

    public DnsConfigBuilder dnsConfig() {
        return mDnsConfigBuilder;
    }

    SimKitConfigBuilder set(DnsConfigBuilder dnsConfigBuilder) {
        this.mDnsConfigBuilder = dnsConfigBuilder;
        return this;
    }

    /**
     * Creates the list on first use; hooks keep insertion order, and duplicates or nulls are
     * stored as given.
     */
    public SimKitConfigBuilder addVideoUrlHook(VideoUrlHook videoUrlHook) {
        if (mVideoUrlHooks == null) {
            mVideoUrlHooks = new ArrayList<>();
        }
        mVideoUrlHooks.add(videoUrlHook);
        return this;
    }

    /**
     * Appends in the collection's iteration order; a null collection makes addAll throw
     * NullPointerException after the list has been created.
     */
    public SimKitConfigBuilder addVideoUrlHooks(Collection<VideoUrlHook> videoUrlHooks) {
        if (mVideoUrlHooks == null) {
            mVideoUrlHooks = new ArrayList<>();
        }
        mVideoUrlHooks.addAll(videoUrlHooks);
        return this;
    }

    public PlayerConfigBuilder playConfig() {
        return mPlayerConfigBuilder;
    }

    SimKitConfigBuilder set(PlayerConfigBuilder playerConfigBuilder) {
        this.mPlayerConfigBuilder = playerConfigBuilder;
        return this;
    }

    public PreloadConfigBuilder preloadConfig() {
        return mPreloadConfigBuilder;
    }

    SimKitConfigBuilder set(PreloadConfigBuilder preloadConfigBuilder) {
        this.mPreloadConfigBuilder = preloadConfigBuilder;
        return this;
    }

    public SuperResolutionConfigBuilder superResolutionConfig() {
        return mSuperResolutionConfigBuilder;
    }

    SimKitConfigBuilder set(SuperResolutionConfigBuilder superResolutionConfigBuilder) {
        this.mSuperResolutionConfigBuilder = superResolutionConfigBuilder;
        return this;
    }

    /**
     * The returned object is a live view of this builder, so one builder should not be shared by
     * configs that need different values.
     */
    public ISimKitConfig build() {
        return new ISimKitConfig() {
            @Override
            public IAppConfig getAppConfig() {
                return new DefaultAppConfig() {
                    @Override
                    public boolean isDebug() {
                        return mIsDebug;
                    }

                    @Override
                    public int getAppID() {
                        // All four app-info values come straight from the app-info builder's
                        // fields at call time, so unset values read as 0 or null.
                        return mAppInfoBuilder.appID;
                    }

                    @Override
                    public String getAppName() {
                        return mAppInfoBuilder.appName;
                    }

                    @Override
                    public String getAppVersion() {
                        return mAppInfoBuilder.appVersion;
                    }

                    @Override
                    public String getChannel() {
                        return mAppInfoBuilder.channel;
                    }

                    @Override
                    public List<String> redirectHosts() {
                        // A list set on the player builder wins, even an empty one; only null
                        // falls back to the default hosts.
                        if (mPlayerConfigBuilder.redirectHosts != null) {
                            return mPlayerConfigBuilder.redirectHosts;
                        }
                        return super.redirectHosts();
                    }
                };
            }

            @Override
            public ICommonConfig getCommonConfig() {
                return new DefaultCommonConfig() {
                    @Override
                    public List<VideoUrlHook> getVideoUrlHooks() {
                        // Exposes the builder's own list, so hooks added later are visible to code
                        // that already holds this list.
                        return mVideoUrlHooks;
                    }

                    @Override
                    public int getPreloaderType() {
                        // ExoPlayer maps to 0 and every other player type to 1; getPreloadType
                        // below uses 2 for the non-Exo case instead.
                        return mPlayerType == PlayerType.ExoPlayer ? 0 : 1;
                    }

                    @Override
                    public ISuperResolutionStrategy getSuperResolutionStrategy() {
                        // Comes from the inner service dispatcher, not from this builder, so the
                        // super-resolution builder does not affect it.
                        return IInnerServiceDispatcher.get().getSuperResolutionStrategy();
                    }

                    @Override
                    public boolean simKitStrategyEnabled() {
                        return mPlayerConfigBuilder.strategyRefactorEnable;
                    }

                    @Override
                    public SuperResolutionStrategyConfigV2 getSuperResolutionStrategyConfigV2() {
                        // Null when no super-resolution builder is present or its strategy config
                        // was never set.
                        return mSuperResolutionConfigBuilder != null ? mSuperResolutionConfigBuilder.superResolutionConfig : null;
                    }
                };
            }

            @Override
            public PlayerGlobalConfig getPlayerGlobalConfig() {
                return new DefaultGlobalConfig() {
                    @Override
                    public void releaseTextureRender() {
                        // Delegated to the player service; the builder holds no render state.
                        ISimPlayerService.get().releaseTextureRender();
                    }

                    @Override
                    public int getPreloadType() {
                        // ExoPlayer maps to 0, any other type to 2.
                        return mPlayerType == PlayerType.ExoPlayer ? 0 : 2;
                    }

                    @Override
                    public boolean isStrategyCenterInitialized() {
                        return ISimPlayerService.get().isStrategyCenterInitialized();
                    }
                };
            }

            @Override
            public IPreloaderExperiment getPreloaderExperiment() {
                return new DefaultPreloaderExperiment() {
                    @Override
                    public int PlayerAbEnableDebugLogExp() {
                        // The boolean debug flag becomes 1 or 0 for the experiment interface.
                        return mIsDebug ? 1 : 0;
                    }

                    @Override
                    public int PlayerAbBackupDnsTypeExp() {
                        // The three DNS getters pass the DNS builder's fields through unchanged,
                        // with no range checks.
                        return mDnsConfigBuilder.backupDnsType;
                    }

                    @Override
                    public int PlayerAbMainDnsDelayTimeExp() {
                        return mDnsConfigBuilder.dnsMainDelayedUseBackupTime;
                    }

                    @Override
                    public int PlayerAbMainDnsTypeExp() {
                        return mDnsConfigBuilder.mainDnsType;
                    }

                    @Override
                    public String PlayerAbMedialoaderOwnDnsHostExp() {
                        return mDnsConfigBuilder.ownDnsHost;
                    }

                    @Override
                    public IVideoPreloadManager.Type PreloadTypeExperiment() {
                        // Same split as the numeric types: ExoPlayer uses the video cache,
                        // anything else the media loader.
                        return mPlayerType == PlayerType.ExoPlayer ?
                                IVideoPreloadManager.Type.VideoCache :
                                IVideoPreloadManager.Type.MediaLoader;
                    }

                    @Override
                    public int UseTTNetExperiment() {
                        // Asks the preload builder at call time and maps its answer to 1 or 0.
                        return mPreloadConfigBuilder.useTTNet() ? 1 : 0;
                    }

                    @Override
                    public boolean getUSE_CALLBACK_CACHE_SIZE() {
                        // Fixed to true regardless of builder state.
                        return true;
                    }

                    @Override
                    public PreloadExpModel getPreloaderExpModel() {
                        // A new model per call; only the inner applog switch is copied from app
                        // info, the other fields keep the model's defaults.
                        PreloadExpModel preloadExpModel = new PreloadExpModel();
                        preloadExpModel.DATALOADER_KEY_INT_ENABLE_INNER_APPLOG = mAppInfoBuilder.reportLogByEngine;
                        return preloadExpModel;
                    }

                    @Override
                    public EnginePreloaderConfig EnginePreloaderConfigExperiment() {
                        // Copies the socket idle-timeout, socket-reuse and external-DNS flags from
                        // the DNS builder into a fresh engine config.
                        EnginePreloaderConfig enginePreloaderConfig = new EnginePreloaderConfig();
                        enginePreloaderConfig.enableSocketIdleTimeout = mDnsConfigBuilder.enableSocketIdleTimeout;
                        enginePreloaderConfig.enableSocketReuse = mDnsConfigBuilder.enableSocketReuse;
                        enginePreloaderConfig.enableExternDns = mDnsConfigBuilder.enableExternDNS;
                        return enginePreloaderConfig;
                    }
                };
            }

            @Override
            public IPlayerExperiment getSimPlayerExperiment() {
                return new DefaultSimPlayerExperiment() {
                    @Override
                    public float getVolLoudUnity() {
                        // Read live from the player builder on each call.
                        return mPlayerConfigBuilder.volumeLoudUnity;
                    }
                };
            }

            @Override
            public ISimPlayerConfig getSimPlayerConfig() {
                // The player type goes to the default config's constructor as well as into the
                // options set below.
                return new DefaultSimPlayerConfig(mPlayerType) {
                    @Override
                    public int getAverageSpeedInKBps() {
                        // Average speed comes from the kit service, not from configured values.
                        return ISimKitService.get().getSpeedInKBps();
                    }

                    @Override
                    public boolean perfEventEnabled() {
                        // Performance events are on exactly when a reporter has been set.
                        return mReporter != null;
                    }

                    @Override
                    public PlaySessionConfig getISimPlayerPlaySessionConfig(boolean reset) {
                        // The reset flag is ignored; every call returns the session config object
                        // currently held by the player builder.
                        return mPlayerConfigBuilder.mSessionConfig;
                    }

                    @Override
                    public boolean isCache(SimVideoUrlModel simVideoUrlModel) {
                        return IVideoPreloadManager.get().isCache(simVideoUrlModel);
                    }

                    @Override
                    public boolean isHttpsVideoUrlModel(SimVideoUrlModel videoUrlModel) {
                        // When a token config fetcher is present, its needSetCookie result
                        // replaces the default decision.
                        if (mPlayerConfigBuilder.tokenConfigFetcher != null) {
                            return mPlayerConfigBuilder.tokenConfigFetcher.needSetCookie(videoUrlModel);
                        }
                        return super.isHttpsVideoUrlModel(videoUrlModel);
                    }

                    @Override
                    public IResolution getProperResolution(String resolution, IVideoModel videoModel) {
                        // Passes 1 as the last argument; the preload config's resolution lookup
                        // passes 2 for the same call.
                        return ISimKitService.get().getBitrateManager().getProperResolution(resolution, videoModel, 1);
                    }

                    @Override
                    public void recordMiscLog(Context context, String tag, JSONObject jsonObject) {
                        // Without a reporter the log is dropped silently.
                        if (mReporter != null) {
                            mReporter.recordMiscLog(context, tag, jsonObject);
                        }
                    }

                    @Override
                    public PlayerConfig getPlayerConfig(PlayerConfig.Type type, boolean firstRequestSource, boolean requestSourceOnError) {
                        // playerConfigSupplierC must be set; if the supplier returns null, a fresh
                        // PlayerConfig is created and filled the same way.
                        PlayerConfig config = mPlayerConfigBuilder.playerConfigSupplierC.get();
                        if (config == null) {
                            config = PlayerConfig.create();
                        }
                        // Each put replaces any earlier value under its key in this array, so the
                        // values below win over whatever the supplied config already held for
                        // those keys.
                        SparseIntArray options = config.obtainOptions();
                        // Same mapping as getPreloaderType: ExoPlayer gives 0, other types 1.
                        options.put(15, mPlayerType == PlayerType.ExoPlayer ? 0 : 1);
                        options.put(3, 1000);
                        options.put(2, 1);
                        options.put(61, mPlayerConfigBuilder.positionUpdateInterval);
                        options.put(16, mPlayerConfigBuilder.h264DecodeType);
                        options.put(17, mPlayerConfigBuilder.bytevc1DecodeType);
                        options.put(6, mIsDebug ? 1 : 0);
                        // Boolean flags from the player builder are stored as 1 or 0 because the
                        // array holds only ints.
                        options.put(93, mPlayerConfigBuilder.dummySurfaceForbid ? 1 : 0);
                        options.put(98, mPlayerConfigBuilder.closeIOAfterStop ? 1 : 0);

                        // An audio-effect value of -1F means not set and is left out; for example
                        // preGain -1F adds nothing, while preGain 0.5F is stored under key 29 as a
                        // boxed Float.
                        SparseArray objectOptions = config.obtainObjectOptions();
                        if (-1F != mAudioEffectConfigBuilder.preGain) {
                            objectOptions.put(29, mAudioEffectConfigBuilder.preGain);
                        }
                        if (-1F != mAudioEffectConfigBuilder.threshold) {
                            objectOptions.put(30, mAudioEffectConfigBuilder.threshold);
                        }
                        if (-1F != mAudioEffectConfigBuilder.ratio) {
                            objectOptions.put(31, mAudioEffectConfigBuilder.ratio);
                        }
                        if (-1F != mAudioEffectConfigBuilder.preDelay) {
                            objectOptions.put(32, mAudioEffectConfigBuilder.preDelay);
                        }

                        options.put(28, mPlayerConfigBuilder.volumeBalanceEnabled ? 1 : 0);
                        // These two player-builder values are stored as the ints they already are.
                        options.put(23, mPlayerConfigBuilder.notifyBufferingDirectly);
                        options.put(65, mPlayerConfigBuilder.enableDemuxNonBlockRead);
                        options.put(4, mPlayerConfigBuilder.maxBufferingDataOfMillis);
                        // Super-resolution options are written only when both the SR builder and
                        // its strategy config exist; otherwise keys 42, 45 and 66 and the SR size
                        // limits are not touched here.
                        if (mSuperResolutionConfigBuilder != null && mSuperResolutionConfigBuilder.superResolutionConfig != null) {
                            options.put(42, mSuperResolutionConfigBuilder.enableSR ? 1 : 0);
                            options.put(45, mSuperResolutionConfigBuilder.algorithmType);
                            options.put(66, mSuperResolutionConfigBuilder.dynamicControl);
                            config.setIgnoreSRResolutionLimit(mSuperResolutionConfigBuilder.ignoreResolutionLimit);
                            config.setSrMaxHeight(mSuperResolutionConfigBuilder.maxHeight);
                            config.setSrMaxWidth(mSuperResolutionConfigBuilder.maxWidth);
                            config.setOpenSROptForMali(mSuperResolutionConfigBuilder.openSROptForMali);
                        }
                        // The fetcher is set on the config only when present, so a fetcher the
                        // supplied config already carries is kept when none is configured here.
                        if (mPlayerConfigBuilder.tokenConfigFetcher != null) {
                            config.setTokenConfigFetcher(mPlayerConfigBuilder.tokenConfigFetcher);
                        }

                        // Set even when null, so a null transmitter clears any value the supplied
                        // config carried.
                        config.setSensitiveSceneTransmitter(mSensitiveSceneTransmitter);
                        // The filled arrays are written back before type and context, and the
                        // application context from SimContext is attached last.
                        config.options(options);
                        config.objectOptions(objectOptions);
                        config.type(type);
                        config.context(SimContext.getContext());
                        return config;
                    }

                    @Override
                    public void downloadFile(String url, String uri, String file, String options) {
                        // The default download runs first, then the thumb downloader gets the
                        // directory and file name joined by a slash, e.g. file "/cache/thumbs" and
                        // uri "a.jpg" give "/cache/thumbs/a.jpg"; thumbDownloader must be set.
                        super.downloadFile(url, uri, file, options);
                        PlayerLog.d("SimKitConfigBuilder", "url:" + url + ",fileName:" + uri + ",savePath:" + file);
                        mPlayerConfigBuilder.thumbDownloader.downloadThumb(url, file + "/" + uri);
                    }
                };
            }

            @Override
            public IVideoPreloadConfig getVideoPreloaderManagerConfig() {
                // Builds a second experiment wrapper through getPreloaderExperiment, which reads
                // the same builder fields as the one returned directly.
                return new DefaultVideoPreloadConfig(getPreloaderExperiment()) {
                    @Override
                    public boolean canPreload() {
                        // Adds nothing to the default behaviour; the override only delegates.
                        return super.canPreload();
                    }

                    @Override
                    public IPreloadStrategy getPreloadStrategy() {
                        // Each call yields a new strategy, and each getPreloadTasks call asks the
                        // preload builder for a fresh task, so the list always holds exactly one
                        // task.
                        return new IPreloadStrategy() {
                            @Override
                            public List<PreloadTask> getPreloadTasks() {
                                List<PreloadTask> tasks = new ArrayList<>();
                                tasks.add(mPreloadConfigBuilder.toPreloadTask());
                                return tasks;
                            }
                        };
                    }

                    @Override
                    public ISensitiveSceneTransmitter getSensitiveSceneTransmitter() {
                        // Same transmitter object the player config receives, so preload and
                        // playback share it.
                        return mSensitiveSceneTransmitter;
                    }

                    @Override
                    public String getPlayRangeAlgoConfigString() {
                        // Passed through as stored, null included.
                        return mPreloadConfigBuilder.playRangeAlgoConfigString;
                    }

                    @Override
                    public int ioManagerEnable() {
                        // The boolean becomes 1 or 0.
                        return mPreloadConfigBuilder.enableIOManager ? 1 : 0;
                    }

                    @Override
                    public boolean strategyCenterEnabled() {
                        return mPreloadConfigBuilder.strategyCenterEnabled;
                    }

                    @Override
                    public IAppLog getAppLog() {
                        // Wraps the reporter as an app log that forwards misc logs only; it has no
                        // session or device id to give, so both getters return null.
                        if (mReporter != null) {
                            return new IAppLog() {
                                @Override
                                public void recordMiscLog(Context context, String tag, JSONObject jsonObject) {
                                    mReporter.recordMiscLog(context, tag, jsonObject);
                                }

                                @Override
                                public String getCurrentSessionId() {
                                    return null;
                                }

                                @Override
                                public String getServerDeviceId() {
                                    return null;
                                }
                            };
                        }

                        // Without a reporter the default app log applies.
                        return super.getAppLog();
                    }

                    @Override
                    public IResolution getProperResolution(String resolution, IVideoModel videoModel) {
                        // Same bitrate-manager lookup as the player config, but with 2 as the last
                        // argument.
                        return ISimKitService.get().getBitrateManager().getProperResolution(resolution, videoModel, 2);
                    }

                    @Override
                    public DashBitateSelectResult getProperBitrateForDash(SimVideoUrlModel simVideoUrlModel, IVideoModel videoModel, boolean isPrivate) {
                        // DASH bitrate choice is delegated to the kit's bitrate manager with the
                        // caller's arguments unchanged.
                        return ISimKitService.get().getBitrateManager().getProperBitrateForDash(simVideoUrlModel, videoModel, isPrivate);
                    }

                    @Override
                    public boolean useSyncPreloadStyle() {
                        // Fixed to true regardless of builder state.
                        return true;
                    }
                };
            }

            @Override
            public IALog getALog() {
                // The reporter is returned directly as IALog, IEvent and IMonitor, so one reporter
                // object must implement all three; a new default is created on each call when it
                // is absent.
                if (mReporter == null) {
                    return new DefaultALog();
                } else {
                    return mReporter;
                }
            }

            @Override
            public IEvent getEvent() {
                if (mReporter == null) {
                    return new DefaultEvent();
                } else {
                    return mReporter;
                }
            }

            @Override
            public IMonitor getMonitor() {
                if (mReporter == null) {
                    return new DefaultMonitor();
                } else {
                    return mReporter;
                }
            }

            @Override
            public IRadarTransmitter getRadarTransmitter() {
                // The fallback transmitter reads mIsDebug on each enabled() call, so turning debug
                // on after build() enables it.
                if (mRadarTransmitter == null) {
                    return new IRadarTransmitter() {
                        @Override
                        public boolean enabled() {
                            return mIsDebug;
                        }
                    };
                }
                return mRadarTransmitter;
            }
        };
    }
}
