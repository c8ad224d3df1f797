/*
 * Runs runnables on the main looper ahead of messages already queued, while keeping the order in
 * which they were posted. Each post appends the task to a locked list and sends a front-of-queue
 * dispatch message. That message then runs whatever task is at the head of the list, not the task
 * that caused it.
 */
package com.ss.android.ugc.aweme.player.sdk.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.ArrayList;
import java.util.List;

public class OrderlyHandler extends Handler {
    private static class OrderlyHandlerInstance {
        /**
         * The holder class is initialized only on the first getInstance call, which creates the
         * single instance bound to the main looper.
         */
        public static final OrderlyHandler mINSTANCE = new OrderlyHandler(Looper.getMainLooper());
    }

    public static OrderlyHandler getInstance() {
        return OrderlyHandlerInstance.mINSTANCE;
    }

    public void dispatchTask() {
        Runnable runnable = getTopTask();
        if (runnable != null) {
            runnable.run();
        }
    }

    private final Object mLock = new Object();
    private final List<Runnable> mTaskWQueue = new ArrayList<>();

    private Runnable getTopTask() {
        synchronized (mLock) {
            if (!mTaskWQueue.isEmpty()) {
                // Removing index 0 makes the list first in, first out.
                return mTaskWQueue.remove(0);
            }
        }
        return null;
    }

    private void addTask(Runnable runnable) {
        synchronized (mLock) {
            mTaskWQueue.add(runnable);
        }
    }

    private OrderlyHandler(Looper looper) {
        super(looper);
    }

    public void postMsgAtFrontByOrder(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        addTask(runnable);

        // Front-posting reverses message order, but each dispatch pops the list head. If A is
        // posted and then B, the message for B sits first, yet it runs A; the next message runs B.
        Message message = Message.obtain(this, mDispatchRunnable);
        // Message.setAsynchronous exists from API 22. Asynchronous messages are not held back by
        // synchronization barriers.
        if (PlayerSettingCenter.INSTANCE.getEnableHandlerUseAsyncMsg() && Build.VERSION.SDK_INT >= 22) {
            message.setAsynchronous(true);
        }

        sendMessageAtFrontOfQueue(message);
    }

    /**
     * 这个runnable只在做消息派发工作
     */
    private final Runnable mDispatchRunnable = new Runnable() {

        @Override
        public void run() {
            dispatchTask();
        }
    };

}
