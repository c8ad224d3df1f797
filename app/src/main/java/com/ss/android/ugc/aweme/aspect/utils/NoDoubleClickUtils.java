package com.ss.android.ugc.aweme.aspect.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells a repeated click on the same view within the interval from a new one.
 */
public final class NoDoubleClickUtils {
    private static final long DEFAULT_INTERVAL = 500L;
    private static final Map<View, Long> sLastClickTimes = new WeakHashMap<>();

    private NoDoubleClickUtils() {
    }

    public static boolean isDoubleClick(View view) {
        return isDoubleClick(view, DEFAULT_INTERVAL);
    }

    public static boolean isDoubleClick(View view, int interval) {
        return isDoubleClick(view, (long) interval);
    }

    /**
     * True when the previous counted click on this view was less than interval ms ago; a double
     * click does not restart the interval.
     */
    public static synchronized boolean isDoubleClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = sLastClickTimes.get(view);
        if (last != null && now - last < interval) {
            return true;
        }
        sLastClickTimes.put(view, now);
        return false;
    }
}
