/*
 * Runs video preloading as one process-wide object: preload and cancel requests are posted as
 * messages to a background HandlerThread, which checks the engine cache, deduplicates by key and
 * hands tasks to TTVideoEngine. Listener events for submit, start and end are posted to a
 * main-looper Handler instead. One handleMessage serves both threads, and the handler a message
 * was sent through decides which thread runs it. The pending-key list is the state shared between
 * the worker thread and the per-task engine callbacks, which report success, failure or
 * cancellation back through the main handler.
 */
package com.ss.android.metaplayer.preload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.metaapi.controller.api.ICacheModuleConfigCallback;
import com.ss.android.global.quality.MetaThreadABUtils;
import com.ss.android.metaplayer.api.preload.IPreloadStatusListener;
import com.ss.android.metaplayer.api.preload.MetaVideoPreloadStateException;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils;
import com.ss.android.metaplayer.player.compat.MetaVideoModelInner;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderURLItem;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频预加载功能
 */
public class MetaVideoPreloader implements Handler.Callback {

    /**
     * Created eagerly when the class initialises, so the worker thread is started then;
     * getInstance hands out this one object.
     */
    private static final MetaVideoPreloader sInstance = new MetaVideoPreloader();

    public static MetaVideoPreloader getInstance() {
        return sInstance;
    }

    /**
     * Main-looper handler: every listener callback and every engine result is delivered through
     * it, so listeners run on the main thread.
     */
    private final Handler mApplicationHandler;
    private HandlerThread mHandlerThread;

    // 在单独的HandlerThread上按顺序处理预加载任务
    private final Handler mInternalHandler;

    // sdk里面预加载内部列表
    private final CopyOnWriteArrayList<String> mPendingPreloadList;

    // 预加载回调监听列表，注意，要在主端调用
    private CopyOnWriteArrayList<IPreloadStatusListener> mPreloadStatusListener;

    private MetaVideoPreloader() {
        mHandlerThread = MetaThreadABUtils.INSTANCE.getPlayerHandlerThread(
                "MetaVideoPreloader" + hashCode());
        // Must start before getLooper is called, because a HandlerThread that has not started
        // returns a null looper.
        mHandlerThread.start();
        // Both handlers use this object as their Callback, so the same handleMessage runs on the
        // main thread or on the worker thread depending on the handler used to send.
        mApplicationHandler = new Handler(Looper.getMainLooper(), this);
        mInternalHandler = new Handler(mHandlerThread.getLooper(), this);
        mPendingPreloadList = new CopyOnWriteArrayList<>();
        mPreloadStatusListener = new CopyOnWriteArrayList<>();
    }

    /**
     * 预加载开始结束等监听回调
     */
    public void registPreloadStatusListener(IPreloadStatusListener listener) {
        // Listeners are deduplicated by equals; the copy-on-write list lets the main thread
        // iterate it in handleMessage while other threads register or unregister.
        if (!mPreloadStatusListener.contains(listener)) {
            mPreloadStatusListener.add(listener);
        }
    }

    /**
     * 注销预加载监听回调
     */
    public void unregistPreloadStatusListener(IPreloadStatusListener listener) {
        mPreloadStatusListener.remove(listener);
    }

    /**
     * @param info 可取消，非阻塞
     */
    public void preload(MetaVideoPreloadInfo info) {
        // A single item is wrapped in a one-element list, so the worker and the submit callback
        // treat it exactly like a batch.
        Message subMsg = Message.obtain();
        subMsg.what = MSG_PRELOAD_SUBMIT;
        subMsg.obj = Arrays.asList(info);
        Message submitMainMsg = Message.obtain();
        submitMainMsg.what = MSG_CALL_ON_PRELOAD_SUBMIT;
        submitMainMsg.obj = Arrays.asList(info);
        // The submit notification is queued on the main handler before the worker sees the
        // request, so onPreloadSubmit is queued ahead of the onPreloadStart the worker posts after
        // addTask.
        mApplicationHandler.sendMessage(submitMainMsg);
        mInternalHandler.sendMessage(subMsg);
    }

    /**
     * The same list object goes to both threads and to listeners, so changing it after this call
     * can change what they see.
     */
    public void preload(List<MetaVideoPreloadInfo> list) {
        Message subMsg = Message.obtain();
        subMsg.what = MSG_PRELOAD_SUBMIT;
        subMsg.obj = list;
        Message submitMainMsg = Message.obtain();
        submitMainMsg.what = MSG_CALL_ON_PRELOAD_SUBMIT;
        submitMainMsg.obj = list;
        mApplicationHandler.sendMessage(submitMainMsg);
        mInternalHandler.sendMessage(subMsg);
    }

    /**
     * 取消预加载，非阻塞
     */
    public void cancelPreloadTask(String key) {
        // Only queues the request; the pending-list removal and the engine cancel run later on the
        // worker, after any preload messages already queued ahead of it.
        Message msg = Message.obtain();
        msg.what = MSG_CANCEL_PRELOAD_TASK;
        msg.obj = key;
        mInternalHandler.sendMessage(msg);
    }

    /**
     * 取消所有预加载，非阻塞
     */
    public void cancelAllPreloadTask() {
        MetaVideoPlayerLog.info("MetaVideoPreloader", "[cancelAllPreload]");
        mInternalHandler.sendEmptyMessage(MSG_CANCEL_ALL_PRELOAD_TASK);
    }

    private void cancelAllPreloadTaskInternal() {
        try {
            MetaVideoPlayerLog.info("MetaVideoPreloader", "[cancelAllPreload]");
            // Clearing first means a key resubmitted after this message is not rejected as
            // pending, even if the engine reports its cancellation later.
            mPendingPreloadList.clear();
            TTVideoEngine.cancelAllPreloadTasks();
        } catch (Throwable e) {
            MetaVideoPlayerLog.error("MetaVideoPreloader",
                    "cancelAllPreLoadTask ex:" + e.toString());
            // Logged and rethrown with code 2; handleMessage catches it for this message.
            throw new MetaVideoPreloadStateException(2, "", e);
        }
    }

    private void cancelPreloadTaskInternal(String key) {
        try {
            MetaVideoPlayerLog.info("MetaVideoPreloader",
                    "[cancelAllPreload] TTVideoEngine.cancelPreload key:" + key);
            // The engine cancel is requested even when the key is not in this list, for instance a
            // key never submitted through this class.
            if (mPendingPreloadList.contains(key)) {
                mPendingPreloadList.remove(key);
            }
            TTVideoEngine.cancelPreloadTask(key);
        } catch (Throwable e) {
            MetaVideoPlayerLog.error("MetaVideoPreloader",
                    "cancelAllPreLoadTask ex:" + e.toString());
            throw new MetaVideoPreloadStateException(1, "", e);
        }
    }

    /**
     * Codes 0x01 to 0x03 are sent only through the main handler, and 0x04 to 0x06 only through the
     * worker handler.
     */
    private static final int MSG_PRELOAD_SUBMIT = 0x04;
    private static final int MSG_ADD_TASK = 0x02;
    private static final int MSG_PRELOAD_RESULT = 0x03;
    private static final int MSG_CALL_ON_PRELOAD_SUBMIT = 0x01;
    private static final int MSG_CANCEL_PRELOAD_TASK = 0x05;
    private static final int MSG_CANCEL_ALL_PRELOAD_TASK = 0x06;

    @Override
    public boolean handleMessage(Message msg) {
        // The codes are split over two switches, and each code has a case in only one of them, so
        // a message is handled once.
        switch (msg.what) {
            case MSG_PRELOAD_SUBMIT:
                if (msg.obj == null || !(msg.obj instanceof List)) {
                    break;
                }
                List list = (List) msg.obj;
                // Items that are not MetaVideoPreloadInfo are skipped and the rest run in order; a
                // failing item has already released its pending key, so it can be submitted again.
                for (Object item : list) {
                    if (item instanceof MetaVideoPreloadInfo) {
                        try {
                            preloadInternal((MetaVideoPreloadInfo) item);
                        } catch (MetaVideoPreloadStateException e) {
                            // Already logged; continue with the remaining items.
                        }
                    }
                }
                break;
            case MSG_PRELOAD_RESULT:
                // With no registered listeners the result is dropped; otherwise each listener gets
                // the code, the cached size and the original info.
                for (IPreloadStatusListener listener : mPreloadStatusListener) {
                    if (msg.obj instanceof MetaVideoPreloadResult) {
                        MetaVideoPreloadResult result = (MetaVideoPreloadResult) msg.obj;
                        listener.onPreloadEnd(result.getPreloadResultCode(),
                                result.getPreloadSize(),
                                result.getMetaVideoPreloadInfo());
                    }
                }
                break;
            case MSG_ADD_TASK:
                if (msg.obj instanceof MetaVideoPreloadInfo) {
                    MetaVideoPreloadInfo info = (MetaVideoPreloadInfo) msg.obj;
                    // Posted only after TTVideoEngine.addTask returned, so no onPreloadStart is
                    // reported for a task whose submission threw.
                    for (IPreloadStatusListener listener : mPreloadStatusListener) {
                        listener.onPreloadStart(info);
                    }
                }
                break;
            case MSG_CALL_ON_PRELOAD_SUBMIT:
                if (msg.obj instanceof List) {
                    // Listeners receive the caller's own list object, not a copy.
                    List<MetaVideoPreloadInfo> preloadinfoList = (List<MetaVideoPreloadInfo>) msg.obj;
                    for (IPreloadStatusListener listener : mPreloadStatusListener) {
                        listener.onPreloadSubmit(preloadinfoList);
                    }
                }
                break;
            default:
                break;
        }

        switch (msg.what) {
            case MSG_CANCEL_PRELOAD_TASK:
                if (msg.obj != null && msg.obj instanceof String) {
                    cancelPreloadTaskInternal((String) msg.obj);
                }
                break;
            case MSG_CANCEL_ALL_PRELOAD_TASK:
                try {
                    cancelAllPreloadTaskInternal();
                } catch (MetaVideoPreloadStateException e) {
                    // Already logged in cancelAllPreloadTaskInternal.
                }
                break;
            default:
                break;
        }

        // Returning true marks every message as handled, so the Handler's own handleMessage is
        // never invoked.
        return true;
    }

    /**
     * One listener is created per submitted task and keeps that task's info, so engine results are
     * mapped back to the request that started them.
     */
    private class MetaVideoPreLoaderItemCallBackListener implements IPreLoaderItemCallBackListener {
        private final Handler mEventHandler;
        private final MetaVideoPreloadInfo mMetaVideoPreloadInfo;

        public MetaVideoPreLoaderItemCallBackListener(MetaVideoPreloadInfo info, Handler mainHandler) {
            mMetaVideoPreloadInfo = info;
            mEventHandler = mainHandler;
        }

        @Override
        public void preloadItemInfo(PreLoaderItemCallBackInfo info) {
            Message msg = Message.obtain();
            msg.what = MSG_PRELOAD_RESULT;
            // A null info maps to 0, which falls to the default case and posts nothing.
            int code = info != null ? info.getKey() : 0;
            String vid = info != null && info.preloadDataInfo != null ? info.preloadDataInfo.mVideoId : "";
            MetaVideoPlayerLog.info("MetaVideoPreloader",
                    "[preloadCallbackFromEngine] key=" + code + ", videoId=" + vid);
            // 引擎回调的key：2 成功，3 失败，5 取消
            switch (info != null ? info.getKey() : 0) {
                case 2:
                    MetaVideoPlayerLog.info("MetaVideoPreloader",
                            "[preloadItemInfo] preload succ");
                    // The reported size is read from the engine's preloadDataInfo, or 0 when that
                    // is absent.
                    long cacheCheckedSize = info != null && info.preloadDataInfo != null
                            ? info.preloadDataInfo.mCacheSizeFromZero : 0;
                    msg.obj = new MetaVideoPreloadResult(
                            mMetaVideoPreloadInfo,
                            true,
                            cacheCheckedSize,
                            mMetaVideoPreloadInfo.getKey(),
                            0);
                    mEventHandler.sendMessage(msg);
                    break;
                case 3:
                    MetaVideoPlayerLog.info("MetaVideoPreloader",
                            "[preloadItemInfo] preload fail");
                    // Dropping the key on failure lets the same key be preloaded again; listeners
                    // get code 2.
                    mPendingPreloadList.remove(mMetaVideoPreloadInfo.getKey());
                    msg.obj = new MetaVideoPreloadResult(
                            mMetaVideoPreloadInfo,
                            false,
                            0,
                            mMetaVideoPreloadInfo.getKey(),
                            2);
                    mEventHandler.sendMessage(msg);
                    break;
                // Reports code 1 without touching the pending list; cancels requested through this
                // class already removed the key on the worker.
                case 5:
                    MetaVideoPlayerLog.info("MetaVideoPreloader",
                            "[preloadItemInfo] preload cancel");
                    msg.obj = new MetaVideoPreloadResult(
                            mMetaVideoPreloadInfo,
                            false,
                            0,
                            mMetaVideoPreloadInfo.getKey(),
                            1);
                    mEventHandler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the worker thread. A cache hit is reported as success without a task, and a pending
     * key is skipped. Otherwise the key is reserved and the request goes to the URL or video-model
     * path.
     */
    private void preloadInternal(MetaVideoPreloadInfo info) {
        String vid = info.getVideoId();
        // The cache is looked up by key; vid is used only in log output.
        long cacheSize = TTVideoEngine.getCacheFileSize(info.getKey());
        boolean isVideoDataOnlyRule = info.getCheckCacheSizeOptimize();
        long neededSize = info.getPreloadSize();
        MetaVideoPlayerLog.info("MetaVideoPreloader",
                "[preloadInternal] info = " + info + ", cacheSize = " + cacheSize);
        // The && binds tighter than the ||. With the optimisation flag the cache must exceed the
        // requested size minus 10000: a request of 800000 needs more than 790000 cached. Without
        // the flag any cached amount above 0 counts.
        if (isVideoDataOnlyRule && cacheSize > (neededSize - 10000) || !isVideoDataOnlyRule && cacheSize > 0) {
            Message msg = Message.obtain();
            msg.what = MSG_PRELOAD_RESULT;
            msg.obj = new MetaVideoPreloadResult(
                    info,
                    true,
                    cacheSize,
                    info.getKey(),
                    0);
            // A hit is sent as code 0 with the cached size, so listeners see onPreloadEnd but no
            // onPreloadStart for this request.
            mApplicationHandler.sendMessage(msg);
            MetaVideoPlayerLog.info("MetaVideoPreloader",
                    "[already preloaded] info = " + info + ", cacheSize = " + cacheSize);
            return;
        }

        // Keys are deduplicated while pending. Cancel and failure paths remove them; a key that
        // finished successfully stays in this list.
        if (mPendingPreloadList.contains(info.getKey())) {
            MetaVideoPlayerLog.info("MetaVideoPreloader",
                    "[preloadInternal] vid = " + vid + " is in pending list");
            return;
        }
        // The key is recorded before dispatching on type; an unknown type releases it again.
        mPendingPreloadList.add(info.getKey());

        // 类型：0 为url，1 为videoModel
        if (info.getType() == 0) {
            preloadByUrl(info);
        } else if (info.getType() == 1) {
            preloadByVideoModel(info);
        } else {
            MetaVideoPlayerLog.error("MetaVideoPreloader", "preload error type :" + info);
            mPendingPreloadList.remove(info.getKey());
        }
    }

    private void preloadByUrl(MetaVideoPreloadInfo info) {
        try {
            MetaVideoPlayerLog.info("MetaVideoPreloader", "[preloadByUrl] info = " + info);
            // The source is cast to String and passed as the only URL; a source of another type
            // throws, and the catch below turns that into a released key and a code-0 exception.
            PreloaderURLItem item = new PreloaderURLItem(info.getKey(), info.getVideoId(),
                    info.getPreloadSize(), new String[]{(String) info.getPreloadSource()});
            item.setTag(info.getTag());

            // The sub-tag is set only when non-empty.
            if (!TextUtils.isEmpty(info.getSubTag())) {
                item.setSubTag(info.getSubTag());
            }
            item.setPlayIndexGap(info.getPlayIndexGap());
            item.setPriorityLevel(info.getPriorityLevel());

            // Engine results for this task go through the main handler with this info attached.
            item.setCallBackListener(new MetaVideoPreLoaderItemCallBackListener(info, mApplicationHandler));
            info.getForceSetFormatHLS();
            TTVideoEngine.addTask(item);

            Message msg = Message.obtain();
            msg.what = MSG_ADD_TASK;
            msg.obj = info;
            mApplicationHandler.sendMessage(msg);
        } catch (Throwable e) {
            // Releasing the key before rethrowing keeps a failed submission from blocking later
            // requests with the same key.
            mPendingPreloadList.remove(info.getKey());
            MetaVideoPlayerLog.error("MetaVideoPreloader",
                    "preloadByUrl ex:" + e + ", info = " + info);
            throw new MetaVideoPreloadStateException(0, info.getVideoId(), e);
        }
    }

    private void preloadByVideoModel(MetaVideoPreloadInfo info) {
        try {
            MetaVideoPlayerLog.info("MetaVideoPreloader",
                    "[preloadByVideoModel] info = " + info);
            // The source must be a MetaVideoModelInner here; the resolution is converted from the
            // info's value and the preload size is passed unchanged.
            PreloaderVideoModelItem item = new PreloaderVideoModelItem(
                    ((MetaVideoModelInner) info.getPreloadSource()).getVideoModel(),
                    MetaResolutionUtils.convertToResolution(info.getResolution()),
                    info.getPreloadSize(), null);
            item.setTag(info.getTag());
            item.setPlayIndexGap(info.getPlayIndexGap());
            if (!TextUtils.isEmpty(info.getSubTag())) {
                item.setSubTag(info.getSubTag());
            }
            item.setPriorityLevel(info.getPriorityLevel());
            item.setCallBackListener(new MetaVideoPreLoaderItemCallBackListener(info, mApplicationHandler));
            // 业务方透传一些业务参数
            item.mParams = info.getQualityParams();
            info.getForceSetFormatHLS();
            TTVideoEngine.addTask(item);

            Message msg = Message.obtain();
            msg.what = MSG_ADD_TASK;
            msg.obj = info;
            mApplicationHandler.sendMessage(msg);
        } catch (Throwable e) {
            mPendingPreloadList.remove(info.getKey());
            MetaVideoPlayerLog.error("MetaVideoPreloader",
                    "preloadByVideoModel ex:" + e + ", info = " + info);
            throw new MetaVideoPreloadStateException(0, info.getVideoId(), e);
        }
    }

    /**
     * Calls onModuleConfigLoaded with the key on each non-null callback; nothing happens for a
     * null or empty list or a null key.
     */
    private void configCacheModuleCallbacks(MetaVideoPreloadInfo info, String key) {
        List<ICacheModuleConfigCallback> cacheModuleCallbacks
                = info.getCacheModuleCallbacks();
        if (cacheModuleCallbacks == null || cacheModuleCallbacks.isEmpty()) {
            return;
        }

        for (ICacheModuleConfigCallback callback : cacheModuleCallbacks) {
            if (callback != null && key != null) {
                callback.onModuleConfigLoaded(key);
            }
        }
    }

    /**
     * Immutable payload carried to the main thread in a message; the outcome is held only in the
     * result code, which this class builds as 0 for success, 1 for cancel and 2 for failure.
     */
    private class MetaVideoPreloadResult {
        private final MetaVideoPreloadInfo mMetaVideoPreloadInfo;
        private final int mPreloadResultCode;
        private final long mPreloadCachedSize;
        private final String mKey;

        public String getKey() {
            return mKey;
        }

        public MetaVideoPreloadInfo getMetaVideoPreloadInfo() {
            return mMetaVideoPreloadInfo;
        }

        public int getPreloadResultCode() {
            return mPreloadResultCode;
        }

        /**
         * Returns the cached size reported with the result, not the size that was requested.
         */
        public long getPreloadSize() {
            return mPreloadCachedSize;
        }

        public MetaVideoPreloadResult(MetaVideoPreloadInfo videoPreloadInfo, boolean success,
                                      long preloadCachedSize, String key, int preloadResultCode) {
            mMetaVideoPreloadInfo = videoPreloadInfo;
            mPreloadCachedSize = preloadCachedSize;
            mKey = key;
            mPreloadResultCode = preloadResultCode;
        }
    }
}
