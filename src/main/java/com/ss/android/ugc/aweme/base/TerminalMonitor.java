/*
 * Queues monitoring calls as serializable Runnables onto one high-priority worker thread and
 * buffers them until the monitor is available. postRunnble routes each call: before readiness it
 * adds the call to CACHE_RUNNABLE_LIST and, at 200 pending entries, moves them into a disk cache
 * keyed in KEY_LIST; after readiness it submits the call directly. init configures socket hooking
 * and starts Apm, then calls doCacheRunnable. doCacheRunnable submits the memory buffer and then,
 * on the worker, reloads and submits every disk-cached key before deleting the cache. Several
 * methods skip the queue and call MonitorUtils on the calling thread.
 */
package com.ss.android.ugc.aweme.base;

import android.content.Context;

import com.bytedance.apm.Apm;
import com.bytedance.apm.ApmContext;
import com.bytedance.apm.config.ApmStartConfig;
import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.framwork.core.monitor.MonitorCommon;
import com.bytedance.framwork.core.monitor.MonitorUtils;
import com.ss.android.ugc.aweme.base.utils.CommonLogSampleOpt;
import com.ss.android.ugc.aweme.base.utils.TerminalMonitorCacheUtils;
import com.ss.android.ugc.aweme.compat.CommonEventDelivererCompat;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TerminalMonitor {
    /**
     * Holds runnables posted before the monitor is ready; copy-on-write means the spill task's
     * iteration sees a snapshot while entries are removed.
     */
    public static final CopyOnWriteArrayList<Runnable> CACHE_RUNNABLE_LIST = new CopyOnWriteArrayList<>();
    /**
     * Holds the disk-cache keys of spilled runnables; every access here locks on the list itself.
     */
    public static final List<String> KEY_LIST = new ArrayList<>();
    /**
     * Default threads are raised to MAX_PRIORITY so queued monitor work is scheduled ahead of
     * ordinary threads.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = Executors.defaultThreadFactory().newThread(r);
            t.setPriority(Thread.MAX_PRIORITY);
            return t;
        }
    };
    /**
     * A single worker with a 128-slot queue; DiscardOldestPolicy drops the oldest waiting task
     * when the queue is full rather than rejecting, so a burst beyond 128 waiting tasks loses the
     * earliest ones.
     */
    protected static final ExecutorService EXECUTOR_SERVICE = new PThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(128), THREAD_FACTORY,
            new ThreadPoolExecutor.DiscardOldestPolicy());

    private static synchronized void doCacheRunnable() {
        if (CACHE_RUNNABLE_LIST != null) {
            for (Runnable runnable : CACHE_RUNNABLE_LIST) {
                EXECUTOR_SERVICE.submit(runnable);
            }
            // Clearing after submission is covered by the class lock, which postRunnble shares, so
            // no post can be added between the loop and the clear.
            CACHE_RUNNABLE_LIST.clear();
        }
        // The disk reload runs as a task on the single worker, so it executes after the in-memory
        // runnables just submitted and after any spill task queued before it.
        EXECUTOR_SERVICE.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (KEY_LIST) {
                    if (KEY_LIST.size() != 0) {
                        Runnable runnable;
                        for (String key : KEY_LIST) {
                            runnable = TerminalMonitorCacheUtils.getFromDiskCache(key);
                            EXECUTOR_SERVICE.submit(runnable);
                        }
                        KEY_LIST.clear();
                        try {
                            // The disk cache is deleted once all keys are resubmitted; a failure
                            // here is ignored because KEY_LIST is already cleared.
                            TerminalMonitorCacheUtils.sLruCacheRunnable.delete();
                        } catch (Exception e) {
                        }

                    }
                }
            }
        });
    }

    public static void monitorDebugReal(final String event) {
        // The intersection cast makes the lambda serializable, matching the disk-cache spill in
        // postRunnble.
        postRunnble((Runnable & Serializable) () -> MonitorUtils.a(event));

    }

    private static synchronized void postRunnble(Runnable runnable) {
        if (MonitorCommon.a() == null) {
            // Monitor not ready yet: queue in memory and spill to the disk cache once 200 are pending
            CACHE_RUNNABLE_LIST.add(runnable);
            // The size check runs after each add, so the 200th and every later pending post
            // schedules another spill task; each task moves whatever is still listed when it runs.
            if (CACHE_RUNNABLE_LIST.size() >= 200) {
                EXECUTOR_SERVICE.submit(new Runnable() {
                    @Override
                    public synchronized void run() {
                        synchronized (KEY_LIST) {
                            TerminalMonitorCacheUtils.initLruCache();
                            for (Runnable runnable : CACHE_RUNNABLE_LIST) {
                                // The key is the runnable's hashCode as text; KEY_LIST records it
                                // so that doCacheRunnable can reload the entry.
                                String key = String.valueOf(runnable.hashCode());
                                TerminalMonitorCacheUtils.putToDiskCache(key, runnable);
                                KEY_LIST.add(key);
                                // Removing during the for-each is allowed because the
                                // CopyOnWriteArrayList iterator walks a snapshot.
                                CACHE_RUNNABLE_LIST.remove(runnable);
                            }
                        }
                    }
                });
            }
        } else {
            EXECUTOR_SERVICE.submit(runnable);
        }
    }

    public static void monitorDebugReal(final String event, final String logType) {
        // Unlike the one-argument overload, this calls MonitorUtils directly on the caller's
        // thread and bypasses the buffer.
        MonitorUtils.b(event, logType);
    }

    public static void monitorOnCount(String event, String serviceName) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.a(event, serviceName));
    }

    public static void monitorCommonLog(final String event, final JSONObject js) {
        // The sampling check happens before any copy or queueing, so skipped events cost no work
        // on the worker.
        if (skipLog(event, false, js)) {
            return;
        }
        if (js == null) {
            postRunnble((Runnable & Serializable) () -> MonitorUtils.a(event, (JSONObject) null));
            return;
        }
        // The JSON is captured as text, so later changes the caller makes to js don't reach the
        // queued call and the lambda holds only a String. It is reparsed when the task runs, and a
        // parse failure drops the event.
        final String jss = js.toString();
        postRunnble((Runnable & Serializable) () -> {
            try {
                MonitorUtils.a(event, new JSONObject(jss));
            } catch (Exception e) {
            }
        });

    }

    @Deprecated
    public static void monitorCommonLog(final String event, final String serviceName, final JSONObject js) {
        if (skipLog(event, false, js)) {
            return;
        }
        if (js == null) {
            postRunnble((Runnable & Serializable) () -> MonitorUtils.a(event, (JSONObject) null));
            return;
        }
        final String jss = js.toString();
        postRunnble((Runnable & Serializable) () -> {
            try {
                JSONObject object = new JSONObject(jss);
                // service is added to the reparsed copy on the worker, overwriting any service key
                // already present in js.
                object.put("service", serviceName);
                MonitorUtils.a(event, object);
            } catch (Exception e) {

            }
        });
    }

    public static void monitorDuration(final String event, final JSONObject log, final JSONObject extra) {
        // This is sent synchronously, not through postRunnble, so nothing is buffered while the
        // monitor is not ready.
        MonitorUtils.a(event, log, extra);
    }

    public static void monitorStatusRate(final String event, final int duration, final JSONObject log) {
        MonitorUtils.a(event, duration, log);
    }

    public static void monitorStatusAndDuration(final String event, final int duration, final JSONObject log, final JSONObject extra) {
        MonitorUtils.a(event, duration, log, extra);
    }

    public static void monitorDirectOnCount(final String event, final String serviceName, final float value) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.d(event, serviceName, value));
    }

    public static void monitorDirectOnTimer(final String event, final String serviceName, final float value) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.a(event, serviceName, value));
    }

    public static void monitorOnStore(final String event, final String serviceName, final float value) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.e(event, serviceName, value));
    }

    public static void monitorOnTimer(final String event, final String serviceName, final float value) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.b(event, serviceName, value));
    }

    public static void monitorOnCount(final String event, final String serviceName, final float value) {
        postRunnble((Runnable & Serializable) () -> MonitorUtils.c(event, serviceName, value));
    }

    public static void monitorApiError(final long logId, final long enterTime, final String resultCode, final String apiName, final String apiType, final int errorCode, final JSONObject apiExtraJson) {
        MonitorUtils.b(logId, enterTime, resultCode, apiName, apiType, errorCode, apiExtraJson);
    }

    public static void monitorSLA(final long logId, final long enterTime, final String resultCode, final String apiName, final String apiType, final int errorCode, final JSONObject apiExtraJson) {
        MonitorUtils.a(logId, enterTime, resultCode, apiName, apiType, errorCode, apiExtraJson);
    }

    private static boolean skipLog(String eventType, boolean leType, JSONObject jsonData) {
        // Returns true only when common-log sampling is enabled, both ApmContext checks return
        // false and CommonEventDelivererCompat.needSkip agrees; every caller here passes leType
        // false.
        return CommonLogSampleOpt.INSTANCE.getEnable() && !ApmContext.k() && !ApmContext.j() && CommonEventDelivererCompat.needSkip(eventType, leType, jsonData);
    }

    public static void init(Context context, ApmStartConfig.Builder builder, int socketModeType) {
        // Mode 1 enables socket hooking with the second flag off, mode 2 sets both flags, and any
        // other value clears both.
        if (1 == socketModeType) {
            ApmDelegate.a().setSocketHookModeForAB(true, false);
        } else if (2 == socketModeType) {
            ApmDelegate.a().setSocketHookModeForAB(true, true);
        } else {
            ApmDelegate.a().setSocketHookModeForAB(false, false);
        }
        Apm.a().a(builder.a());
        // Buffered runnables are flushed only after Apm has been started with the built config.
        doCacheRunnable();
    }
}
