/*
 * Fronts a single IPreloader, picked by an experiment setting and created lazily, and passes each
 * call on to it. Several operations go through runOrPostToHandlerThread: when the config's
 * useSyncPreloadStyle() is true they are queued on one background HandlerThread in call order,
 * otherwise they run on the caller's thread and return their own result. The remaining calls
 * always run on the caller's thread. Before cache queries, fixSimVideoUrlModel fills a model's
 * missing bitrate and dash fields from SessionManager, and preloadMap remembers URIs whose main
 * preload was accepted so staticsPlayPreload can report a hit or a miss. The preloader field, the
 * factory, the handler and a buffered DNS backup map are guarded by the instance's own monitor.
 */
package com.ss.android.ugc.aweme.video.preload;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.ss.android.ugc.aweme.playkit.common.ServiceManager;
import com.ss.android.ugc.aweme.video.preload.model.PreloadStrategyConfig;
import com.ss.android.ugc.aweme.video.preload.model.PreloadTaskInfo;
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

public class VideoPreloadManager implements IVideoPreloadManager {
    /**
     * A task that either runs inline or is posted to the preload handler thread.
     */
    private static abstract class ReturnableRunnable implements Runnable {
        ReturnableRunnable() {
        }

        /**
         * Does the work and returns its outcome; only inline callers see this value, because run()
         * drops it when the task is posted.
         */
        abstract boolean realRun();

        /**
         * Entry point used when the task is posted to the handler, where the boolean from
         * realRun() has nowhere to go and is discarded.
         */
        @Override
        public void run() {
            realRun();
        }
    }

    /**
     * DNS backup map that updateDnsBackupIpMap keeps while no preloader exists yet; preloader()
     * hands it over when it creates one. It is read and written only under the instance's monitor.
     */
    public Map<String, String> mDnsBackupIpMap;
    private IPreloaderFactory factory;
    /**
     * Filled from the preloader when preloader() first creates it; getNetworkLibName() asks the
     * preloader directly instead of reading this field.
     */
    @Deprecated
    public String networkLibName;
    /**
     * Fetched once at construction; a null config makes runOrPostToHandlerThread run every task
     * inline.
     */
    private final IVideoPreloadConfig config = PreloaderConfig.getInstance().get();
    /**
     * Created on demand by getPreloadHandler() only in queued mode; its thread is started once and
     * reused by every posted task.
     */
    private Handler mPreloadHandler;
    /**
     * Volatile so the unlocked fast-path read in preloader() sees an instance fully published
     * inside the synchronized block.
     */
    public volatile IPreloader mPreloader;
    /**
     * URIs whose main preload was accepted, each mapped to 0. LruCache's default sizeOf counts
     * each entry as 1, so up to 1048576 URIs are kept before the least recently used one is
     * evicted.
     */
    public LruCache<String, Long> preloadMap = new LruCache<>(1048576);

    @Deprecated
    public static IVideoPreloadManager INSTANCE() {
        // Returns the instance held by the service, which is not necessarily this object.
        return VideoPreloadManagerService.getInstance();
    }

    /**
     * Each call builds a new factory with its own per-Type cache, so preloaders are shared only
     * through one factory instance, which getFactoryByLazy keeps.
     */
    public static IPreloaderFactory singleTonFactory() {
        return new IPreloaderFactory() {
            Map<Type, IPreloader> map = new HashMap();

            @Override
            public synchronized IPreloader getPreloader(Type type, IVideoPreloadConfig iVideoPreloadConfig) {
                if (this.map.containsKey(type)) {
                    return (IPreloader) this.map.get(type);
                }
                IPreloader iPreloader = (IPreloader) ServiceManager.getCompatService(type.type);
                iPreloader.initAppInfo();
                iPreloader.checkInit();
                this.map.put(type, iPreloader);
                return iPreloader;
            }
        };
    }

    /**
     * Synchronized on this, the same monitor as the creation block in preloader(), so only one
     * factory is ever made per manager.
     */
    private synchronized IPreloaderFactory getFactoryByLazy() {
        if (this.factory == null) {
            this.factory = singleTonFactory();
        }
        return this.factory;
    }

    private synchronized Handler getPreloadHandler() {
        // Builds the thread only in queued mode; in inline mode the handler stays null.
        if (this.mPreloadHandler == null && this.config != null && this.config.useSyncPreloadStyle()) {
            HandlerThread handlerThread = new HandlerThread("VideoPreloadHandlerThread");
            handlerThread.start();
            this.mPreloadHandler = new Handler(handlerThread.getLooper());
        }
        return this.mPreloadHandler;
    }

    @Override
    public void addDownloadProgressListener(IDownloadProgressListener iDownloadProgressListener) {
        // A null listener is ignored without creating the preloader.
        if (iDownloadProgressListener != null) {
            // checkInit() goes through preloader(), which assigns mPreloader on first use, so the
            // check below sees the created instance.
            checkInit();
            if (this.mPreloader != null) {
                preloader().addDownloadProgressListener(iDownloadProgressListener);
            }
        }
    }

    @Override
    public void cancelAll() {
        // Runs on the caller's thread even in queued mode, so it can take effect before tasks
        // still waiting on the handler.
        preloader().cancelAll();
    }

    @Override
    public void clearCache() {
        // In queued mode this is posted and the method returns at once; the cache is cleared later
        // on the handler thread.
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().clearCache();
                return false;
            }
        });
    }

    @Override
    public void clearCache(final SimVideoUrlModel simVideoUrlModel) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().clearCache(simVideoUrlModel);
                return true;
            }
        });
    }

    @Override
    public void clearCacheByForce() {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().clearCacheByForce();
                return false;
            }
        });
    }

    @Override
    public void clearNetInfoCache() {
        preloader().clearNetInfoCache();
    }

    @Override
    public boolean checkInit() {
        return preloader().checkInit();
    }

    @Override
    public File getCacheDir() {
        return preloader().getCacheFile();
    }

    @Override
    public String getCacheDirPath(ExCacheDir exCacheDir) {
        return preloader().getCacheDirPath(exCacheDir);
    }

    @Override
    public long getCacheFileSize(String key) {
        return preloader().getPreloadedSize(key);
    }

    @Override
    public String getNetworkLibName() {
        return preloader().getNetworkLibName();
    }

    @Override
    @Deprecated
    public IPreloader getPreloader() {
        return preloader();
    }

    @Override
    public IPreloader getPreloader(Type type) {
        return getFactoryByLazy().getPreloader(type, this.config);
    }

    @Override
    public Type getPreloaderType() {
        return preloader().getType();
    }

    @Override
    public long getPreloadedSize(String key) {
        return preloader().getPreloadedSize(key);
    }

    @Override
    public PreloadTimeInfo getTimeInfo(SimVideoUrlModel simVideoUrlModel) {
        // A null model yields null without creating the preloader.
        return simVideoUrlModel != null ? preloader().readTimeInfo(simVideoUrlModel) : null;
    }

    @Override
    public PreloadIOReadTimeInfo getTotalPreloadIoReadTimeInfo() {
        return preloader().getTotalPreloadIoReadTimeInfo();
    }

    @Override
    public long getVideoSize(String key) {
        return preloader().getVideoSize(key);
    }

    @Override
    public boolean isCache(SimVideoUrlModel simVideoUrlModel) {
        // Fills missing bitrate and dash fields on the passed model in place, so the lookup uses
        // the session's selection; the caller also sees the filled model afterwards.
        fixSimVideoUrlModel(simVideoUrlModel);
        return preloader().isCache(simVideoUrlModel);
    }

    @Override
    public boolean isCacheCompleted(SimVideoUrlModel simVideoUrlModel) {
        // isCache runs first and fills the model, so isCacheCompleted receives the filled model; a
        // false from isCache skips the second query.
        return isCache(simVideoUrlModel) && preloader().isCacheCompleted(simVideoUrlModel);
    }

    @Override
    public boolean isCachePure(SimVideoUrlModel simVideoUrlModel) {
        fixSimVideoUrlModel(simVideoUrlModel);
        return preloader().isCachePure(simVideoUrlModel);
    }

    public void mobPrefetchDismiss() {
        // Status 1 marks a play whose URI had no accepted preload; mobPrefetchHit reports 0 under
        // the same key.
        SimContext.monitor().monitorStatusRate("aweme_media_play_stastics_log", 1, null);
    }

    public void mobPrefetchHit() {
        SimContext.monitor().monitorStatusRate("aweme_media_play_stastics_log", 0, null);
    }

    /**
     * Double-checked lazy creation: the unlocked read serves every call after the first, and the
     * locked re-check stops two first callers from creating two preloaders.
     */
    public IPreloader preloader() {
        if (this.mPreloader != null) {
            return this.mPreloader;
        }
        synchronized (this) {
            if (this.mPreloader == null) {
                // The type is read from the experiment setting only at first use; mPreloader is
                // never reassigned afterwards, so later changes to that setting do not swap the
                // instance.
                this.mPreloader = getFactoryByLazy().getPreloader(this.config.getExperiment().PreloadTypeExperiment(), this.config);
                this.networkLibName = this.mPreloader.getNetworkLibName();
                // Applies a DNS map that updateDnsBackupIpMap buffered before the preloader
                // existed.
                if (this.mDnsBackupIpMap != null) {
                    this.mPreloader.updateDnsBackupIpMap(this.mDnsBackupIpMap);
                }
            }
        }
        return this.mPreloader;
    }

    @Override
    public void removePlayTaskDownloadProgressListener(IPlayTaskDownloadProgressListener iPlayTaskDownloadProgressListener) {
        // Creates the preloader if needed so the listener is registered on it; a null listener is
        // then skipped.
        checkInit();
        if (this.mPreloader != null && iPlayTaskDownloadProgressListener != null) {
            preloader().removePlayTaskDownloadProgressListener(iPlayTaskDownloadProgressListener);
        }
    }

    @Override
    public void removePriorityTaskByContextKey(String contextKey) {
        preloader().removePriorityTaskByContextKey(contextKey);
    }

    @Override
    public void resetConcurrentNum() {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().resetConcurrentNum();
                return false;
            }
        });
    }

    @Override
    public void setPlayTaskDownloadProgressListener(IPlayTaskDownloadProgressListener iPlayTaskDownloadProgressListener) {
        checkInit();
        if (this.mPreloader != null && iPlayTaskDownloadProgressListener != null) {
            preloader().setPlayTaskDownloadProgressListener(iPlayTaskDownloadProgressListener);
        }
    }

    @Override
    public void setSmartPreloadAlgorithmJson(String algorithmJson) {
        preloader().setSmartPreloadAlgorithmJson(algorithmJson);
    }

    @Override
    public void setSmartPreloadPlayTaskAlgorithmJson(String algorithmJson) {
        preloader().setSmartPreloadPlayTaskAlgorithmJson(algorithmJson);
    }

    @Override
    public void setTimelinessPreloadAlgorithmJson(String algorithmJson) {
        preloader().setTimelinessAlgorithmJson(algorithmJson);
    }

    @Override
    public boolean supportPreloadObservable() {
        return preloader().supportPreloadObservable();
    }

    @Override
    public void updateAppState(boolean state) {
        preloader().updateAppState(state);
    }

    @Override
    public int cacheSize(SimVideoUrlModel simVideoUrlModel) {
        // Fills session fields on the model first so the size is looked up for the bitrate the
        // session selected.
        fixSimVideoUrlModel(simVideoUrlModel);
        return preloader().cacheSize(simVideoUrlModel);
    }

    @Override
    public void cancelAll(int mode) {
        preloader().cancelAll(mode);
    }

    @Override
    public void destroyScene(final String sceneId) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().destroyScene(sceneId);
                return true;
            }
        });
    }

    @Override
    public void cancelPreload(SimVideoUrlModel simVideoUrlModel) {
        preloader().cancelPreload(simVideoUrlModel);
    }

    @Override
    public long getVideoSize(SimBitRate simBitRate, boolean flag) {
        return preloader().getVideoSize(simBitRate, flag);
    }

    @Override
    public long getPreloadedSize(SimBitRate simBitRate, boolean flag) {
        return preloader().getPreloadedSize(simBitRate, flag);
    }

    @Override
    public List<RequestInfo> getRequestInfoList(SimVideoUrlModel simVideoUrlModel) {
        // getPreloader() returns the same lazily created instance as preloader().
        return getPreloader().getRequestInfoList(simVideoUrlModel);
    }

    @Override
    public RequestInfo getRequestInfo(SimVideoUrlModel simVideoUrlModel) {
        return getPreloader().getRequestInfo(simVideoUrlModel);
    }

    @Override
    public List<SingleTimeDownloadInfo> getSingleTimeDownloadList(SimVideoUrlModel simVideoUrlModel) {
        return getPreloader().getSingleTimeDownloadList(simVideoUrlModel);
    }

    @Override
    public long getVideoSize(SimVideoUrlModel simVideoUrlModel) {
        // Dash models selected as mp4 are sized by the dash lookup, other models by the key from
        // getBitRatedRatioUri(); a null model gives -1 without creating the preloader.
        if (simVideoUrlModel != null) {
            return simVideoUrlModel.hasDashBitrateAndSelectAsMp4() ? preloader().getDashSize(simVideoUrlModel) : preloader().getVideoSize(simVideoUrlModel.getBitRatedRatioUri());
        }
        return -1;
    }

    @Override
    public void addMediasOpt(IPreloader.UrlModelProvider urlModelProvider, boolean reset, boolean cancelCurrent, String playSceneId) {
        // Runs on the caller's thread, unlike addMedias, which goes through
        // runOrPostToHandlerThread.
        preloader().addMediasOpt(urlModelProvider, reset, cancelCurrent, playSceneId);
    }

    @Override
    public void addPreloadCallback(PreloadCallback preloadCallback) {
        preloader().addPreloadCallback(preloadCallback);
    }

    @Override
    public void removePreloadCallback(PreloadCallback preloadCallback) {
        preloader().removePreloadCallback(preloadCallback);
    }

    @Override
    public void addPreloadItem(SimVideoUrlModel simVideoUrlModel, PreloadTaskInfo preloadTaskInfo) {
        preloader().addPreloadItem(simVideoUrlModel, preloadTaskInfo);
    }

    @Override
    public void addPreloadItemOrdered(SimVideoUrlModel simVideoUrlModel, PreloadTaskInfo preloadTaskInfo) {
        preloader().addPreloadItemOrdered(simVideoUrlModel, preloadTaskInfo);
    }

    @Override
    public void createScene(final String sceneId, final String preloadConfigJson) {
        // Scene creation, switching and destruction share the same queue, so in queued mode they
        // reach the preloader in the order they were called.
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().createScene(sceneId, preloadConfigJson);
                return true;
            }
        });
    }

    @Override
    public String adjustToMdlUrl(String url) {
        return null;
    }

    @Override
    public long getContinueCacheSize(SimVideoUrlModel simVideoUrlModel, int mode, long value) {
        // Fills session fields first so the continuation size is computed for the session's
        // selected bitrates.
        fixSimVideoUrlModel(simVideoUrlModel);
        return preloader().getContinueCacheSize(simVideoUrlModel, mode, value);
    }

    @Override
    public void makeCurrentScene(final String sceneId) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().makeCurrentScene(sceneId);
                return true;
            }
        });
    }

    @Override
    public Object proxyUrl(SimVideoUrlModel simVideoUrlModel, String key, String[] urls) {
        return preloader().proxyUrl(simVideoUrlModel, key, urls);
    }

    /**
     * In queued mode this returns true as soon as the task is posted, whatever the preloader later
     * decides; only inline mode returns the preloader's answer.
     */
    @Override
    public boolean preload(final String videoModelStr, final String resolution, final int size, PreloadType preloadType) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                return VideoPreloadManager.this.preloader().preload(videoModelStr, resolution, size);
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public void setConcurrentNum(final int num) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().setConcurrentNum(num);
                return false;
            }
        });
    }

    @Override
    public void setPeakAlgoInfo(final String peakInfo) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().setPeakAlgoInfo(peakInfo);
                return false;
            }
        });
    }

    @Override
    public void setPreloadStrategyConfig(final PreloadStrategyConfig preloadStrategyConfig) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // The log line is written after the config is applied, on whichever thread runs
                // the task.
                VideoPreloadManager.this.preloader().setPreloadStrategyConfig(preloadStrategyConfig);
                StringBuilder sb = new StringBuilder();
                sb.append("setPreloadStrategyConfig:");
                sb.append(preloadStrategyConfig == null ? "null" : preloadStrategyConfig.toString());
                Log.d("preload_v2", sb.toString());
                return false;
            }
        });
    }

    @Override
    public void smartPreloadBusinessEvent(final String lableIndex) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().smartPreloadBusinessEvent(lableIndex);
                return false;
            }
        });
    }

    @Override
    public void smartPreloadPlayTaskBusinessEvent(final String lableIndex) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().smartPreloadPlayTaskBusinessEvent(lableIndex);
                return false;
            }
        });
    }

    @Override
    public void smartTimelinessPreloadBusinessEvent(final String lableIndex) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().smartTimelinessPreloadBusinessEvent(lableIndex);
                return false;
            }
        });
    }

    @Override
    public void staticsPlayPreload(final SimVideoUrlModel simVideoUrlModel) {
        // When the redundant-monitor switch is on, nothing is queued or reported.
        if (!PlayerSettingCenter.getDisableRedundantMonitor()) {
            ReturnableRunnable runnable = new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    // A URI recorded by an accepted preload counts as a hit (status 0), anything
                    // else as a dismiss (status 1); the get also marks the entry as most recently
                    // used in the LruCache.
                    if (VideoPreloadManager.this.preloadMap.get(simVideoUrlModel.getUri()) != null) {
                        VideoPreloadManager.this.mobPrefetchHit();
                    } else {
                        VideoPreloadManager.this.mobPrefetchDismiss();
                    }
                    return false;
                }
            };
            runOrPostToHandlerThread(runnable);
        }
    }

    @Override
    public void updateDnsBackupIpMap(final Map<String, String> map) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // Holds the same monitor as the creation block in preloader(): either the map is
                // buffered and picked up at creation, or the preloader already exists and gets it
                // directly, so an update racing with creation is not lost. The call to preloader()
                // re-enters this monitor, which Java allows.
                synchronized (VideoPreloadManager.this) {
                    if (VideoPreloadManager.this.mPreloader == null) {
                        VideoPreloadManager.this.mDnsBackupIpMap = map;
                    } else {
                        VideoPreloadManager.this.preloader().updateDnsBackupIpMap(map);
                    }
                }
                return false;
            }
        });
    }

    private boolean runOrPostToHandlerThread(ReturnableRunnable returnableRunnable) {
        // Inline path: the task runs on the caller's thread and its own result is returned.
        if (this.config == null || !this.config.useSyncPreloadStyle()) {
            return returnableRunnable.realRun();
        }
        // Posted tasks run one at a time, in post order, on the handler's thread; the caller gets
        // true without waiting for the outcome.
        if (getPreloadHandler() != null) {
            getPreloadHandler().post(returnableRunnable);
        }
        return true;
    }

    @Override
    public void addMedias(final List<SimVideoUrlModel> videoUrlModelList, final boolean reset, final boolean cancelCurrent, final String playSceneId) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // The lists and flags are captured when the task is built, so the preloader sees
                // the list object as it stands when the task runs.
                VideoPreloadManager.this.preloader().addMedias(videoUrlModelList, reset, cancelCurrent, playSceneId);
                return false;
            }
        };
        runOrPostToHandlerThread(runnable);
    }

    @Override
    public void copyCache(SimVideoUrlModel simVideoUrlModel, String path, boolean flag, boolean secondFlag, ICopyCacheListener iCopyCacheListener) {
        preloader().copyCache(simVideoUrlModel, path, flag, secondFlag, iCopyCacheListener);
    }

    @Override
    public void copyCache(String key, String path, boolean flag, boolean secondFlag, ICopyCacheListener iCopyCacheListener) {
        preloader().copyCache(key, path, flag, secondFlag, iCopyCacheListener);
    }

    @Override
    public long tryToClearAndGetCachesByUsedTime(final long relativeTimeMills, boolean runAsync) {
        // The async path posts the clear and returns -1 because the result is not known yet; in
        // inline mode the task still runs at once, but -1 is returned all the same.
        if (runAsync) {
            ReturnableRunnable runnable = new ReturnableRunnable() {
                @Override
                boolean realRun() {
                    VideoPreloadManager.this.preloader().tryToClearAndGetCachesByUsedTime(relativeTimeMills, true);
                    return false;
                }
            };
            runOrPostToHandlerThread(runnable);
            return -1;
        }
        // The synchronous path runs on the caller's thread in both modes and returns the
        // preloader's own value.
        return preloader().tryToClearAndGetCachesByUsedTime(relativeTimeMills, false);
    }

    @Override
    public void createSceneWithBriefId(final String sceneId, final String briefSceneId, final String preloadConfigJson) {
        runOrPostToHandlerThread(new ReturnableRunnable() {
            @Override
            boolean realRun() {
                VideoPreloadManager.this.preloader().createSceneWithBriefId(sceneId, briefSceneId, preloadConfigJson);
                return true;
            }
        });
    }

    @Override
    public void writeDataToFile(String key, long position, long size, int length, byte[] data) {
        preloader().writeDataToFile(key, position, size, length, data);
    }

    @Override
    public boolean preload(SimVideoUrlModel simVideoUrlModel, int size, PreloadType preloadType, IPreloader.TaskConfig taskConfig) {
        // Delegates with no sub or audio lists and a size of 0 for each.
        return preload(simVideoUrlModel, size, preloadType, taskConfig, null, 0, null, 0);
    }

    @Override
    public boolean preload(final SimVideoUrlModel simVideoUrlModel, final int size, final PreloadType preloadType, final IPreloader.TaskConfig taskConfig, final List<SimVideoUrlModel> claInfo, final int subSize, final List<SimVideoUrlModel> audioModel, final int audioSize) {
        // An invalid model is rejected before any task is built, so false comes back in both
        // modes.
        if (!PlayerKitUtils.checkVideo(simVideoUrlModel)) {
            return false;
        }
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // Runs on the thread doing the work, so the preloader is created and initialised
                // before the three requests below.
                VideoPreloadManager.this.checkInit();
                // Negative sizes are clamped: -1 becomes 0, while 300 stays 300.
                boolean preload = VideoPreloadManager.this.preloader().preload(simVideoUrlModel, Math.max(size, 0), preloadType, taskConfig);
                // The sub and audio requests run even when the main preload was refused; both
                // lists are null when called through the four-argument overload.
                boolean preloadSub = VideoPreloadManager.this.preloader().preloadSub(claInfo, subSize);
                boolean preloadAudio = VideoPreloadManager.this.preloader().preloadAudio(audioModel, audioSize);
                if (preload) {
                    // Only an accepted main preload records the URI, which staticsPlayPreload
                    // later reads to report a hit.
                    VideoPreloadManager.this.preloadMap.put(simVideoUrlModel.getUri(), Long.valueOf(0));
                }
                if (preloadSub && claInfo != null && !claInfo.isEmpty()) {
                    for (SimVideoUrlModel item : claInfo) {
                    }
                }
                if (preloadAudio && audioModel != null && !audioModel.isEmpty()) {
                    for (SimVideoUrlModel item : audioModel) {
                    }
                }
                // True if any of the three requests was accepted; for example, main false, sub
                // true and audio false gives true.
                if (preload || preloadSub || preloadAudio) {
                    return true;
                }
                return false;
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public boolean preloadSub(final List<SimVideoUrlModel> claInfo, final int subSize) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                return VideoPreloadManager.this.preloader().preloadSub(claInfo, subSize);
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public boolean preload(final String videoModelStr, final String resolution, final int size, PreloadType preloadType, final List<SimVideoUrlModel> claInfo, final int subSize, final List<SimVideoUrlModel> audioModel, final int audioSize) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // Same three-way combination as the model-based overload, but without the validity
                // check, the size clamp or the preloadMap record.
                boolean preload = VideoPreloadManager.this.preloader().preload(videoModelStr, resolution, size);
                boolean preloadSub = VideoPreloadManager.this.preloader().preloadSub(claInfo, subSize);
                boolean preloadAudio = VideoPreloadManager.this.preloader().preloadAudio(audioModel, audioSize);
                if (preload || preloadSub || preloadAudio) {
                    return true;
                }
                return false;
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public boolean preload(final String videoModelStr, final String resolution, final int size, final long preloadMilliSec, final PreloadType preloadType, final IPreloader.TaskConfig taskConfig) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                return VideoPreloadManager.this.preloader().preload(videoModelStr, resolution, size, preloadMilliSec, preloadType, taskConfig);
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public boolean preload(final String videoModelStr, final String resolution, final int size, final long preloadMilliSec, final PreloadType preloadType, final IPreloader.TaskConfig taskConfig, final List<SimVideoUrlModel> claInfo, final int subSize, final List<SimVideoUrlModel> audioModel, final int audioSize) {
        ReturnableRunnable runnable = new ReturnableRunnable() {
            @Override
            boolean realRun() {
                // Passes preloadMilliSec, preloadType and taskConfig through to the preloader,
                // then runs the sub and audio requests and returns true if any of the three
                // succeeded.
                boolean preload = VideoPreloadManager.this.preloader().preload(videoModelStr, resolution, size, preloadMilliSec, preloadType, taskConfig);
                boolean preloadSub = VideoPreloadManager.this.preloader().preloadSub(claInfo, subSize);
                boolean preloadAudio = VideoPreloadManager.this.preloader().preloadAudio(audioModel, audioSize);
                if (preload || preloadSub || preloadAudio) {
                    return true;
                }
                return false;
            }
        };
        return runOrPostToHandlerThread(runnable);
    }

    @Override
    public void removeDownloadProgressListener(IDownloadProgressListener iDownloadProgressListener) {
        // A null listener is ignored; otherwise the preloader is created if needed before the
        // listener is removed from it.
        if (iDownloadProgressListener != null) {
            checkInit();
            if (this.mPreloader != null) {
                preloader().removeDownloadProgressListener(iDownloadProgressListener);
            }
        }
    }

    /**
     * Fills, in place, only the fields the model lacks, each from the SessionManager entry for the
     * model's source id; fields already set are kept. A null model is left alone and goes on to
     * the preloader as null.
     */
    private void fixSimVideoUrlModel(SimVideoUrlModel simVideoUrlModel) {
        if (simVideoUrlModel != null && simVideoUrlModel.getHitBitrate() == null) {
            simVideoUrlModel.setHitBitrate(SessionManager.getInstance().getSelectedBitrate(simVideoUrlModel.getSourceId()));
        }
        if (simVideoUrlModel != null && simVideoUrlModel.getHitDashVideoBitrate() == null) {
            simVideoUrlModel.setHitDashVideoBitrate(SessionManager.getInstance().getSelectedDashVideoBitrate(simVideoUrlModel.getSourceId()));
        }
        if (simVideoUrlModel != null && simVideoUrlModel.getHitDashAudioBitrate() == null) {
            simVideoUrlModel.setHitDashAudioBitrate(SessionManager.getInstance().getSelectedDashAudioBitrate(simVideoUrlModel.getSourceId()));
        }
        // The dash video id counts as missing when it is null or empty, while the three bitrate
        // fields are filled only when null.
        if (simVideoUrlModel != null && TextUtils.isEmpty(simVideoUrlModel.getDashVideoId())) {
            simVideoUrlModel.setDashVideoId(SessionManager.getInstance().getDashVideoID(simVideoUrlModel.getSourceId()));
        }
    }
}
