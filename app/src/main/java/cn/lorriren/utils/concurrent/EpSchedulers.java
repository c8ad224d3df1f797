/*
 * Hands out one process-wide RxJava Scheduler backed by an Executor. It is built lazily from a
 * 100-thread fixed pool on first request, or set when EpConfigureMgr.init passes the configured IO
 * executor to initScheduler. Both paths lock the same singleton, so a request never runs halfway
 * through a swap.
 */
package cn.lorriren.utils.concurrent;

import cn.lorriren.utils.SimpleThreadFactory;

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class EpSchedulers {

    private Scheduler scheduler;

    private EpSchedulers() {

    }

    public static Scheduler getScheduler() {
        return EpSchedulers.getInstance().getOrCreateScheduler();
    }

    // io, scheduler and background are the names the stores and use cases call; all three hand
    // out the one IO scheduler (guess: the process keeps no other pool).
    public static Scheduler io() {
        return getScheduler();
    }

    public static Scheduler scheduler() {
        return getScheduler();
    }

    public static Scheduler background() {
        return getScheduler();
    }

    /**
     * Synchronized with initScheduler, so two first callers create only one default pool; after
     * that it returns whichever scheduler was set last.
     */
    private synchronized Scheduler getOrCreateScheduler() {
        if (scheduler == null) {
            initScheduler(null);
        }
        return scheduler;
    }

    private static EpSchedulers instance;

    public static EpSchedulers getInstance() {
        if (instance == null) {
            synchronized (EpSchedulers.class) {
                if (instance == null) {
                    instance = new EpSchedulers();
                }
            }
        }
        return instance;
    }

    /**
     * Null selects a fixed pool of 100 threads from a SimpleThreadFactory named "io". A second
     * call replaces the field, but Scheduler objects already handed out keep using the earlier
     * executor.
     */
    public synchronized void initScheduler(Executor executor) {
        scheduler = Schedulers.from(
                executor != null ? executor : PThreadExecutorsUtils.newFixedThreadPool(
                        100, new SimpleThreadFactory("io", false)));
    }
}
