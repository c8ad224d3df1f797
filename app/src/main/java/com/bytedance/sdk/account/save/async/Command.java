/*
 * Runs compute on one static executor shared by every command and hands its result to onResult on
 * the main thread through a main-looper Handler. An exception thrown by compute is printed and
 * nothing is posted, so onResult never runs for that command. Subclasses put background work in
 * compute and the main-thread reaction in onResult, then call execute.
 */
package com.bytedance.sdk.account.save.async;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory;

import java.util.concurrent.ExecutorService;

/**
 * 执行命令
 */

public abstract class Command<T> {
    final public void execute() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    T result = compute();
                    postResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected abstract T compute();

    public void postResult(final T result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResult(result);
            }
        });
    }

    /**
     * The default does nothing, so a command that does not override it discards its result.
     */
    protected void onResult(T result) {

    }

    private static ExecutorService executor = PThreadExecutorsUtils.newSingleThreadExecutor(new DefaultThreadFactory("async/Command"));
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
