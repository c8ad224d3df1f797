/*
 * Wraps one lazily created IPreloader and forwards video preloading, cache queries, scene
 * management and tuning calls to it. The preloader is picked once, by the preload type the
 * experiment config names, through a factory that caches one instance per type. Settings such as
 * concurrency, DNS backup IPs, smart-preload JSON, label indexes and background state are kept in
 * fields while the preloader is not initialised, and checkInit replays them right after
 * initialising it. Most work goes through runOrPostToHandlerThread, which either runs it inline or
 * posts it to a dedicated handler thread when the config asks for the sync preload style.
 * Successful model preloads are recorded by URI so staticsPlayPreload can report prefetch hits and
 * misses.
 */
package com.ss.android.ugc.aweme.video.preload;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.ss.android.ugc.aweme.playkit.common.ServiceManager;
import com.ss.android.ugc.aweme.video.preload.model.PreloadStrategyConfig;
import com.ss.android.ugc.playerkit.PlayerKitUtils;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.ExCacheDir;
import com.ss.android.ugc.playerkit.model.RequestInfo;
import com.ss.android.ugc.playerkit.model.SingleTimeDownloadInfo;
import com.ss.android.ugc.playerkit.session.SessionManager;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPreloadManagerV2 implements IVideoPreloadManager {

    /**
     * Read once from the PreloaderConfig singleton at construction; the handler paths check it for
     * null, but preloader() and resetConcurrentNum dereference it directly.
     */
    private final IVideoPreloadConfig config;
    /**
     * Created on first use by getFactoryByLazy, so every preloader lookup from this manager shares
     * one per-type cache.
     */
    private IPreloaderFactory factory;


    public VideoPreloadManagerV2() {
        this.config = PreloaderConfig.getInstance().get();
    }


    /**
     * Volatile so the unsynchronised fast path in preloader() sees a fully published instance;
     * several methods test it directly to avoid creating the preloader just to forward a call.
     */
    private volatile IPreloader mPreloader;
    @Deprecated
    public String networkLibName;
    /**
     * Only created when the config asks for the sync preload style; otherwise it stays null and
     * all work runs on the caller's thread.
     */
    private Handler mPreloadHandler;
    /**
     * Buffered value replayed by checkInit only when it is greater than zero, so 0 or a negative
     * count set before init is never applied.
     */
    public int mConcurrentNum;
    /**
     * Kept by reference while the preloader is not initialised and replayed by checkInit if
     * non-null.
     */
    public Map<String, String> mDnsBackupIpMap;
    /**
     * This and the following five strings are buffered while the preloader is not initialised;
     * checkInit replays each only when it is neither null nor empty.
     */
    public String mSmartPreloadAlgorithmJson = null;
    public String mSmartPreloadLableIndex = null;

    public String mSmartPreloadTaskAlgorithmJson = null;
    public String mSmartPreloadTaskLableIndex = null;
    public String mSmartTimeLineAlgorithmJson = null;
    public String mSmartTimeLineLableIndex = null;

    /**
     * Always replayed by checkInit, unlike the other buffered settings, so the preloader starts
     * with the current foreground or background state.
     */
    public volatile boolean mIsBackground;
    /**
     * LruCache counts each entry as size 1 by default, so this holds up to 1,048,576 URIs before
     * evicting the least recently used; in this class it is filled only by the model preload and
     * read only by staticsPlayPreload.
     */
    public LruCache<String, Long> preloadMap = new LruCache<>(1024 * 1024);

    @Deprecated
    public static IVideoPreloadManager INSTANCE() {
        return VideoPreloadManagerService.getInstance();
    }

    /**
     * Each call makes a new factory, but that factory caches one preloader per Type, so repeated
     * lookups on it return the same instance.
     */
    public static IPreloaderFactory singleTonFactory() {
        return new IPreloaderFactory() {
            Map<IVideoPreloadManager.Type, IPreloader> map = new HashMap<>();

            @Override
            public synchronized IPreloader getPreloader(IVideoPreloadManager.Type type,
                    IVideoPreloadConfig config) {
                // containsKey rather than a null check on get, so a null result from the service
                // lookup is cached too and not looked up again.
                if (map.containsKey(type)) {
                    return map.get(type);
                }
                // The preloader is fetched from ServiceManager using the type's type field as the
                // service key.
                final IPreloader preloader = (IPreloader) ServiceManager
                        .getCompatService(type.type);
                map.put(type, preloader);
                return preloader;
            }
        };
    }

    /**
     * Synchronized so concurrent first callers cannot create two factories with separate per-type
     * caches.
     */
    private synchronized IPreloaderFactory getFactoryByLazy() {
        if (factory == null) {
            factory = singleTonFactory();
        }
        return this.factory;
    }


    /**
     * Lazily starts a single named HandlerThread and binds a Handler to its looper; the same
     * condition as runOrPostToHandlerThread means that method always finds a non-null handler in
     * its sync branch.
     */
    private synchronized Handler getPreloadHandler() {
        if (mPreloadHandler == null && config != null && config.useSyncPreloadStyle()) {
            final HandlerThread handlerThread = new HandlerThread("VideoPreloadHandlerThread");
            handlerThread.start();
            mPreloadHandler = new Handler(handlerThread.getLooper());
        }
        return mPreloadHandler;
    }

    @Override
    public boolean supportPreloadObservable() {
        return preloader().supportPreloadObservable();
    }

    @Override
    public boolean checkInit() {
        if (preloader().isInited()) {
            return true;
        }

        synchronized (this) {
            if (preloader().isInited()) {
                return true;
            } else {
                // Initialising first is what makes isInited true, so setters called from now on
                // forward directly instead of writing the fields being replayed below.
                preloader().checkInit();
                // The replay goes through the same path as other work, so in sync style it is
                // queued behind earlier posted tasks; its false result is discarded either way
                // because checkInit returns true.
                runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
                    @Override
                    boolean realRun() {
                        if (mDnsBackupIpMap != null) {
                            preloader().updateDnsBackupIpMap(mDnsBackupIpMap);
                        }

                        if (mConcurrentNum > 0) {
                            preloader().setConcurrentNum(mConcurrentNum);
                        }

                        if(!TextUtils.isEmpty(mSmartPreloadAlgorithmJson)) {
                            preloader().setSmartPreloadAlgorithmJson(mSmartPreloadAlgorithmJson);
                        }

                        if(!TextUtils.isEmpty(mSmartPreloadLableIndex)) {
                            preloader().smartPreloadBusinessEvent(mSmartPreloadLableIndex);
                        }

                        if(!TextUtils.isEmpty(mSmartPreloadTaskAlgorithmJson)) {
                            preloader().setSmartPreloadPlayTaskAlgorithmJson(mSmartPreloadTaskAlgorithmJson);
                        }

                        if(!TextUtils.isEmpty(mSmartPreloadTaskLableIndex)) {
                            preloader().smartPreloadPlayTaskBusinessEvent(mSmartPreloadTaskLableIndex);
                        }

                        if(!TextUtils.isEmpty(mSmartTimeLineAlgorithmJson)) {
                            preloader().setTimelinessAlgorithmJson(mSmartTimeLineAlgorithmJson);
                        }

                        if(!TextUtils.isEmpty(mSmartTimeLineLableIndex)) {
                            preloader().smartTimelinessPreloadBusinessEvent(mSmartTimeLineLableIndex);
                        }

                        // Sent even when it is the default false, because the flag is set without
                        // a null or emptiness check.
                        preloader().updateAppState(mIsBackground);
                        return false;
                    }
                });
                return true;
            }
        }
    }

    /**
     * Double-checked creation: the type comes from the experiment config, and networkLibName is
     * captured once here when the preloader is first made.
     */
    public IPreloader preloader() {
        IPreloader preloader = this.mPreloader;
        if (preloader != null) {
            return preloader;
        }
        synchronized (this) {
            if (this.mPreloader == null) {
                this.mPreloader = getFactoryByLazy().getPreloader(config.getExperiment()
                        .PreloadTypeExperiment(), config);
                this.networkLibName = this.mPreloader.getNetworkLibName();
            }
            return this.mPreloader;
        }

    }

    @Override
    @Deprecated
    public IPreloader getPreloader() {
        return preloader();
    }

    @Override
    public void addDownloadProgressListener(IDownloadProgressListener listener) {
        if (listener == null) {
            return;
        }

        if(this.mPreloader != null) {
            preloader().addDownloadProgressListener(listener);
        }
    }

    @Override
    public void removeDownloadProgressListener(IDownloadProgressListener listener) {
        if (listener == null) {
            return;
        }

        if(this.mPreloader != null) {
            preloader().removeDownloadProgressListener(listener);
        }
    }

    /**
     * Same rule as the progress listeners: no preloader yet or a null listener means the call is
     * ignored.
     */
    @Override
    public void setPlayTaskDownloadProgressListener(IPlayTaskDownloadProgressListener listener) {
        if(this.mPreloader != null && listener != null) {
            preloader().setPlayTaskDownloadProgressListener(listener);
        }
    }

    @Override
    public void removePlayTaskDownloadProgressListener(IPlayTaskDownloadProgressListener listener) {
        if(this.mPreloader != null && listener != null) {
            preloader().removePlayTaskDownloadProgressListener(listener);
        }
    }

    @Override
    public void addPreloadCallback(PreloadCallback callback) {
        preloader().addPreloadCallback(callback);
    }

    @Override
    public void removePreloadCallback(PreloadCallback callback) {
        preloader().removePreloadCallback(callback);
    }

    @Override
    public void makeCurrentScene(final String sceneId) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().makeCurrentScene(sceneId);
                return true;
            }
        });
    }

    @Override
    public void destroyScene(final String sceneId) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().destroyScene(sceneId);
                return true;
            }
        });
    }

    @Override
    public void createScene(final String sceneId, final String preloadConfigJson) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().createScene(sceneId, preloadConfigJson);
                return true;
            }
        });
    }

    @Override
    public void createSceneWithBriefId(final String sceneId,final String briefSceneId, final String preloadConfigJson) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().createSceneWithBriefId(sceneId,briefSceneId, preloadConfigJson);
                return true;
            }
        });
    }

    @Override
    public Object proxyUrl(SimVideoUrlModel simVideoUrlModel, String taskKey, String[] vids) {
        return preloader().proxyUrl(simVideoUrlModel, taskKey, vids);
    }

    @Override
    public void addMedias(final List<SimVideoUrlModel> videoUrlModelList, final boolean needSameTaskKeyAsMainPlay,
                          final boolean copyHistoryTask,final String playSceneId) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().addMedias(videoUrlModelList, needSameTaskKeyAsMainPlay, copyHistoryTask,playSceneId);
                return false;
            }
        });
    }

    @Override
    public void addMediasOpt(IPreloader.UrlModelProvider urlModelProvider, final boolean needSameTaskKeyAsMainPlay,
                             final boolean copyHistoryTask,final String playSceneId) {
        runOrPostToHandlerThread(new VideoPreloadManagerV2.ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().addMediasOpt(urlModelProvider, needSameTaskKeyAsMainPlay, copyHistoryTask,playSceneId);
                return false;
            }
        });
    }

    /**
     * In sync style the runnable is posted and true is returned at once, so a boolean result from
     * a caller here means "queued", not "succeeded"; otherwise realRun runs on the calling thread
     * and its own result is returned.
     */
    private boolean runOrPostToHandlerThread(ReturnableRunnable runnable) {
        if (config != null && config.useSyncPreloadStyle()) {
            if (getPreloadHandler() == null) {
                return true;
            } else {
                getPreloadHandler().post(runnable);
                return true;
            }
        } else {
            return runnable.realRun();
        }
    }

    @Override
    public boolean preload(final String key,final String url,final int preloadSize,
                               final PreloadType type) {
        if (preloader().isInited()) {
            return runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    return preloader().preload(key,url, preloadSize);
                }
            });
        } else {
            return false;
        }
    }

    @Override
    public boolean preload(final String key,final String url,final int preloadSize, final PreloadType type,
                           final List<SimVideoUrlModel> claInfo, final int subSize,
                           final List<SimVideoUrlModel> audioModel, final int audioPreSize) {
        if (preloader().isInited()) {
            return runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    boolean res = preloader().preload(key,url, preloadSize);
                    // The non-short-circuit |= makes sure sub and audio preloads are attempted
                    // even when the main preload already returned true; the result is true if any
                    // of the three was.
                    res |= preloader().preloadSub(claInfo, subSize);
                    res |= preloader().preloadAudio(audioModel, audioPreSize);
                    return res;
                }
            });
        } else {
            return false;
        }
    }

    @Override
    public boolean preload(final String key,final String url,
                           final int preloadSize,final long mdlMaxBytes,final PreloadType type,
                           final IPreloader.TaskConfig taskConfig) {
        if (preloader().isInited()) {
            return runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    return preloader().preload(key, url, preloadSize, mdlMaxBytes, type, taskConfig);
                }
            });
        } else {
            return false;
        }
    }

    @Override
    public boolean preload(final String key,final String url, final int preloadSize,
                           final long mdlMaxBytes, final PreloadType type, final IPreloader.TaskConfig taskConfig,
                           final List<SimVideoUrlModel> claInfo, final int subSize,
                           final List<SimVideoUrlModel> audioModel, final int audioPreSize) {
        if (preloader().isInited()) {
            return runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    // Same combining rule as the shorter overload: all three preloads run and any
                    // true makes the result true.
                    boolean res = preloader().preload(key, url, preloadSize, mdlMaxBytes, type, taskConfig);
                    res |= preloader().preloadSub(claInfo, subSize);
                    res |= preloader().preloadAudio(audioModel, audioPreSize);
                    return res;
                }
            });
        } else {
            return false;
        }
    }

    @Override
    public boolean preload(final SimVideoUrlModel model,
                           final int preloadSize,
                           final PreloadType type,
                           final IPreloader.TaskConfig taskConfig,
                           final List<SimVideoUrlModel> subInfo, final int subSize,
                           final List<SimVideoUrlModel> audioModel, final int audioPreSize) {
        // Models that fail PlayerKitUtils.checkVideo are rejected before the init check, so
        // nothing is queued for them.
        if (!PlayerKitUtils.checkVideo(model)) {
            return false;
        }

        if (!preloader().isInited()) {
            return false;
        }

        return runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                // Negative sizes are clamped, for example -1 becomes 0, while 0 and positive sizes
                // pass unchanged.
                final int finalPreloadSize = Math.max(preloadSize, 0);
                boolean preloaded = preloader().preload(model, finalPreloadSize, type, taskConfig);
                boolean subPreloaded = preloader().preloadSub(subInfo, subSize);
                boolean audioPreloaded = preloader().preloadAudio(audioModel, audioPreSize);

                // Only a successful main-video preload is recorded, keyed by the model URI, so
                // staticsPlayPreload can later count that URI as a prefetch hit.
                if(preloaded) {
                    preloadMap.put(model.getUri(), 0L);
                }

                if (subPreloaded && subInfo != null && !subInfo.isEmpty()) {
                    for (SimVideoUrlModel model : subInfo) {
                    }
                }

                if (audioPreloaded && audioModel != null && !audioModel.isEmpty()) {
                    for (SimVideoUrlModel model : audioModel) {
                    }
                }

                // Unlike the URL overloads, each preload result is kept separately and the three
                // are combined only at the end.
                return preloaded || subPreloaded || audioPreloaded;
            }
        });
    }

    @Override
    public boolean preloadSub(final List<SimVideoUrlModel> subInfo, final int subSize) {
        return runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                return preloader().preloadSub(subInfo, subSize);
            }
        });
    }

    @Override
    public void cancelPreload(final SimVideoUrlModel model) {
        if (preloader().isInited()) {
            preloader().cancelPreload(model);
        }
    }

    @Override
    public void cancelAll(final int waitTimeInSec) {
        if (preloader().isInited()) {
            preloader().cancelAll(waitTimeInSec);
        }
    }

    @Override
    public void cancelAll() {
        if (preloader().isInited()) {
            preloader().cancelAll();
        }
    }

    @Override
    public void updateAppState(final boolean isBackground) {
        // Applied inline, not posted. The flag is stored before the init check, so a replay by
        // checkInit that runs after the store sees the latest value, and one that ran before it
        // has already made isInited true here.
        mIsBackground = isBackground;
        if (preloader().isInited()) {
            preloader().updateAppState(isBackground);
        }
    }

    @Override
    public boolean isCache(SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            fixSimVideoUrlModel(simVideoUrlModel);
            return preloader().isCache(simVideoUrlModel);
        }
        return false;
    }

    @Override
    public boolean isCachePure(SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            fixSimVideoUrlModel(simVideoUrlModel);
            return preloader().isCachePure(simVideoUrlModel);
        }
        return false;
    }

    @Override
    public boolean isCacheCompleted(SimVideoUrlModel simVideoUrlModel) {
        return preloader().isInited() && isCache(simVideoUrlModel) && preloader()
                .isCacheCompleted(simVideoUrlModel);
    }

    @Override
    public long getContinueCacheSize(SimVideoUrlModel simVideoUrlModel,
                                     int continueCacheNum, long continuousCacheTime) {
        if (preloader().isInited()) {
            fixSimVideoUrlModel(simVideoUrlModel);
            return preloader().getContinueCacheSize(simVideoUrlModel, continueCacheNum,
                    continuousCacheTime);
        }
        return -1;
    }

    @Override
    public File getCacheDir() {
        if (preloader().isInited()) {
            return preloader().getCacheFile();
        }
        return null;
    }

    @Override
    public String adjustToMdlUrl(String url) {
        if(this.mPreloader != null) {
            return preloader().adjustToMdlUrl(url);
        }
        return null;
    }

    @Override
    public long getCacheFileSize(String url) {
        if (preloader().isInited()) {
            return preloader().getPreloadedSize(url);
        }
        return -1L;
    }

    @Override
    public long getPreloadedSize(String url) {

        if (preloader().isInited()) {
            return preloader().getPreloadedSize(url);
        }
        return -1L;
    }

    @Override
    public long getVideoSize(String url) {
        if (preloader().isInited()) {
            return preloader().getVideoSize(url);
        }

        return -1L;
    }

    @Override
    public long getVideoSize(SimVideoUrlModel simVideoUrlModel) {
        if (simVideoUrlModel != null && preloader().isInited()) {
            //mp4模式下判断dash格式
            if (simVideoUrlModel.hasDashBitrateAndSelectAsMp4()) {
                return preloader().getDashSize(simVideoUrlModel);
            } else {
                return preloader().getVideoSize(simVideoUrlModel.getBitRatedRatioUri());
            }
        }
        return -1L;
    }

    @Override
    public String getCacheDirPath(ExCacheDir dir) {
        return preloader().getCacheDirPath(dir);
    }

    @Override
    public IPreloader getPreloader(IVideoPreloadManager.Type type) {
        return getFactoryByLazy().getPreloader(type, config);
    }

    @Override
    public RequestInfo getRequestInfo(SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            // getPreloader() is the deprecated alias and resolves to the same instance as
            // preloader().
            return getPreloader().getRequestInfo(simVideoUrlModel);
        }
        return null;
    }

    @Override
    public List<SingleTimeDownloadInfo> getSingleTimeDownloadList(SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            return getPreloader().getSingleTimeDownloadList(simVideoUrlModel);
        }
        return null;
    }

    @Override
    public List<RequestInfo> getRequestInfoList(SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            return getPreloader().getRequestInfoList(simVideoUrlModel);
        }
        return null;
    }

    @Override
    public long tryToClearAndGetCachesByUsedTime(long maxleastUsedTimeInMills, boolean recycleAllFiles) {
        if (recycleAllFiles){
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().tryToClearAndGetCachesByUsedTime(maxleastUsedTimeInMills, true);
                    return false;
                }
            });
            return -1;

        }else {
            return preloader().tryToClearAndGetCachesByUsedTime(maxleastUsedTimeInMills, false);
        }
    }

    @Override
    public void copyCache(SimVideoUrlModel model, String dst, boolean complete, boolean sync, ICopyCacheListener listener) {
        if (preloader().isInited()) {
            preloader().copyCache(model, dst, complete, sync, listener);
        }
    }

    @Override
    public void copyCache(String src, String dst, boolean complete, boolean sync, ICopyCacheListener listener) {
        if (preloader().isInited()) {
            preloader().copyCache(src, dst, complete, sync, listener);
        }
    }

    @Override
    public int cacheSize(SimVideoUrlModel videoModel) {
        if (preloader().isInited()) {
            fixSimVideoUrlModel(videoModel);
            return preloader().cacheSize(videoModel);
        }
        return -1;
    }

    @Override
    public void writeDataToFile(String key, long pos, long len, int dataSourceId, byte[] data) {
        if (preloader().isInited()) {
            preloader().writeDataToFile(key, pos, len, dataSourceId, data);
        }
    }

    @Override
    public long getPreloadedSize(SimBitRate bitRate, boolean isBitRate) {
        if (preloader().isInited()) {
            return preloader().getPreloadedSize(bitRate, isBitRate);
        }
        return -1L;
    }

    @Override
    public long getVideoSize(SimBitRate bitRate, boolean isBitRate) {
        if (preloader().isInited()) {
            return preloader().getVideoSize(bitRate, isBitRate);
        }
        return -1L;
    }

    @Override
    public void clearCache(final SimVideoUrlModel simVideoUrlModel) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().clearCache(simVideoUrlModel);
                    return true;
                }
            });
        }
    }

    @Override
    public void clearCache() {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().clearCache();
                    return false;
                }
            });
        }
    }

    @Override
    public void clearCacheByForce() {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().clearCacheByForce();
                    return false;
                }
            });
        }
    }

    @Override
    public void setConcurrentNum(final int num) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().setConcurrentNum(num);
                    return false;
                }
            });
        } else {
            this.mConcurrentNum = num;
        }
    }

    @Override
    public void resetConcurrentNum() {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().resetConcurrentNum();
                    return false;
                }
            });
        } else {
            //set a default value
            this.mConcurrentNum = config.getExperiment()
                            .EnginePreloaderConcurrentNumExperiment();
        }
    }

    @Override
    public void updateDnsBackupIpMap(Map<String, String> map) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().updateDnsBackupIpMap(map);
                    return false;
                }
            });
        } else {
            this.mDnsBackupIpMap = map;
        }
    }

    @Override
    public void setSmartPreloadAlgorithmJson(String algorithmJson){
        if (preloader().isInited()) {
            preloader().setSmartPreloadAlgorithmJson(algorithmJson);
        } else {
            this.mSmartPreloadAlgorithmJson = algorithmJson;
        }
    }

    @Override
    public void setSmartPreloadPlayTaskAlgorithmJson(final String algorithmJson) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().setSmartPreloadPlayTaskAlgorithmJson(algorithmJson);
                    return false;
                }
            });

        } else {
            this.mSmartPreloadTaskAlgorithmJson = algorithmJson;
        }
    }

    @Override
    public void setTimelinessPreloadAlgorithmJson(final String algorithmJson) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().setTimelinessAlgorithmJson(algorithmJson);
                    return false;
                }
            });

        } else {
            this.mSmartTimeLineAlgorithmJson = algorithmJson;
        }

    }

    @Override
    public void smartPreloadBusinessEvent(final String lableIndex) {
        if ((preloader().isInited())) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().smartPreloadBusinessEvent(lableIndex);
                    return false;
                }
            });
        } else {
            this.mSmartPreloadLableIndex = lableIndex;
        }
    }

    @Override
    public void smartPreloadPlayTaskBusinessEvent(final String lableIndex) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().smartPreloadPlayTaskBusinessEvent(lableIndex);
                    return false;
                }
            });
        } else {
            this.mSmartPreloadTaskLableIndex = lableIndex;
        }

    }

    @Override
    public void smartTimelinessPreloadBusinessEvent(final String lableIndex) {
        if (preloader().isInited()) {
            runOrPostToHandlerThread(new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    preloader().smartTimelinessPreloadBusinessEvent(lableIndex);
                    return false;
                }
            });
        } else {
            this.mSmartTimeLineLableIndex = lableIndex;
        }

    }

    @Override
    public void setPreloadStrategyConfig(final PreloadStrategyConfig config) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                checkInit();
                preloader().setPreloadStrategyConfig(config);
                Log.d("preload_v2", "setPreloadStrategyConfig:" + (config == null ? "null" : config.toString()));
                return false;
            }
        });
    }

    @Override
    public PreloadIOReadTimeInfo getTotalPreloadIoReadTimeInfo() {
        if (preloader().isInited()) {
            return preloader().getTotalPreloadIoReadTimeInfo();
        }
        return null;
    }

    @Override
    public PreloadTimeInfo getTimeInfo(SimVideoUrlModel simVideoUrlModel) {
        if (simVideoUrlModel != null && preloader().isInited()) {
            return preloader().readTimeInfo(simVideoUrlModel);
        }
        return null;
    }


    @Override
    public String getNetworkLibName() {
        return preloader().getNetworkLibName();
    }

    @Override
    public void clearNetInfoCache() {
        if (this.mPreloader != null) {
            preloader().clearNetInfoCache();
        }
    }

    @Override
    public Type getPreloaderType() {
        return preloader().getType();
    }

    @Override
    public int startMethodHook() {
        if (this.mPreloader != null) {
            return preloader().startMethodHook();
        }
        return -1;
    }

    @Override
    public void staticsPlayPreload(final SimVideoUrlModel simVideoUrlModel) {
        if (PlayerSettingCenter.getDisableRedundantMonitor()) {
            return;
        }
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // A URI recorded by a successful model preload counts as a hit; any other URI,
                // including one evicted from the LRU map, counts as a miss.
                if (preloadMap.get(simVideoUrlModel.getUri()) != null) {
                    mobPrefetchHit();
                } else {
                    mobPrefetchDismiss();
                }
                return false;
            }
        });

    }

    /**
     * Hits and misses are reported under the same event name, told apart by status 0 for hit and 1
     * for miss.
     */
    public void mobPrefetchHit() {
        SimContext.monitor().monitorStatusRate("aweme_media_play_stastics_log", 0, null);
    }

    public void mobPrefetchDismiss() {
        SimContext.monitor().monitorStatusRate("aweme_media_play_stastics_log", 1, null);
    }

    /**
     * Each missing field is filled from the current session, keyed by the model's source id;
     * fields already set are left as they are, and a null model is ignored.
     */
    private void fixSimVideoUrlModel(SimVideoUrlModel videoModel) {
        if (videoModel != null && videoModel.getHitBitrate() == null) {
            videoModel.setHitBitrate(SessionManager.getInstance()
                    .getSelectedBitrate(videoModel.getSourceId()));
        }
        if (videoModel != null && videoModel.getHitDashVideoBitrate() == null) {
            videoModel.setHitDashVideoBitrate(SessionManager.getInstance()
                    .getSelectedDashVideoBitrate(videoModel.getSourceId()));
        }
        if (videoModel != null && videoModel.getHitDashAudioBitrate() == null) {
            videoModel.setHitDashAudioBitrate(SessionManager.getInstance()
                    .getSelectedDashAudioBitrate(videoModel.getSourceId()));
        }
        if (videoModel != null && TextUtils.isEmpty(videoModel.getDashVideoId())) {
            videoModel.setDashVideoId(SessionManager.getInstance().getDashVideoID(videoModel.getSourceId()));
        }
    }


    /**
     * Lets one task be run inline with a boolean result or posted to a Handler as a plain
     * Runnable, in which case run() throws the result away.
     */
    private abstract static class ReturnableRunnable implements Runnable {
        @Override
        public void run() {
            realRun();
        }

        abstract boolean realRun();
    }
}
