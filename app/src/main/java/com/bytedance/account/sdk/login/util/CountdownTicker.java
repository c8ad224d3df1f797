/*
 * Counts down in one-second steps by posting delayed messages to a Handler. The listener hears the
 * remaining seconds once when start is called and again after each tick until 0. For example, 3
 * gives 3 at once, then 2, 1 and 0, one second apart.
 */
package com.bytedance.account.sdk.login.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

public final class CountdownTicker {
    /**
     * The message code used to post pending ticks and to remove them.
     */
    private static final int TICK = 101;

    private final long totalSeconds;
    private long remainingSeconds;
    private final Handler handler;
    private final TickListener listener;

    public interface TickListener {
        void onTick(long remainingSeconds);
    }

    private static class CountDownHandler extends Handler {

        /**
         * The handler reaches the ticker only through this soft reference. If the reference has
         * been cleared, a message that arrives is ignored.
         */
        private final SoftReference<CountdownTicker> tickerRef;

        CountDownHandler(CountdownTicker ticker) {
            tickerRef = new SoftReference<>(ticker);
        }

        @Override
        public void handleMessage(Message msg) {
            if (tickerRef != null && tickerRef.get() != null) {
                tickerRef.get().handleTick(msg);
            }
        }
    }

    public CountdownTicker(int totalSeconds, TickListener listener) {
        this.totalSeconds = totalSeconds;
        this.listener = listener;
        // A Handler created without a Looper binds to the current thread's Looper, so the ticker
        // must be built on a Looper thread, and ticks run on that thread.
        this.handler = new CountDownHandler(this);
    }

    public void start() {
        remainingSeconds = totalSeconds;
        // A total of zero or less reports 0 once and posts no tick.
        if (remainingSeconds <= 0) {
            remainingSeconds = 0;
        } else {
            handler.sendEmptyMessageDelayed(TICK, 1000);
        }
        if (listener != null) {
            listener.onTick(remainingSeconds);
        }
    }

    public void restart() {
        // Pending ticks are removed first so that two tick chains never run together.
        stop();
        start();
    }

    public void stop() {
        handler.removeMessages(TICK);
    }


    public void handleTick(Message msg) {
        // Each tick posts the next one until the count reaches 0. stop leaves the count where it
        // is, and start resets it to the total.
        remainingSeconds--;
        if (remainingSeconds <= 0) {
            remainingSeconds = 0;
        } else {
            handler.sendEmptyMessageDelayed(TICK, 1000);
        }
        if (listener != null) {
            listener.onTick(remainingSeconds);
        }
    }
}
