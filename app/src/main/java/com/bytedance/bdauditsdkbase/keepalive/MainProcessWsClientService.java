/*
 * Runs WsClientService's onCreate, onStartCommand and onDestroy on a private single-thread
 * executor, so they execute in submission order away from the caller. onCreate records the Future
 * of the parent's creation, and onBind waits on it, so binding cannot overtake creation. Start
 * commands are reported as START_NOT_STICKY at once, independent of the parent's return value.
 */
package com.bytedance.bdauditsdkbase.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.common.wschannel.client.WsClientService;
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainProcessWsClientService extends WsClientService {
    /**
     * One thread with an unbounded queue keeps every queued lifecycle call in order.
     */
    private ThreadPoolExecutor executor = new PThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory(MainProcessWsClientService.class.getSimpleName()));

    @Override
    public void onCreate() {
        initTask = executor.submit(new Runnable() {
            @Override
            public void run() {
                MainProcessWsClientService.super.onCreate();
            }
        });
    }

    @Override
    public void onStart(final Intent intent, final int startId) {
        // Delegates directly on the caller's thread, outside the executor.
        super.onStart(intent, startId);
    }

    Future<?> initTask;

    @Override
    public IBinder onBind(Intent intent) {
        try {
            // Waits for the parent's onCreate; an execution error or interrupt is printed and
            // binding continues.
            initTask.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MainProcessWsClientService.super.onStartCommand(intent, flags, startId);
            }
        });
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MainProcessWsClientService.super.onDestroy();
            }
        });
        // shutdown allows the queued onDestroy to finish but rejects tasks submitted afterwards.
        executor.shutdown();
    }
}
