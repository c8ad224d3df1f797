/*
 * Supplies preload tuning values through static getters: a water level, a buffer duration and an
 * interval for preloading the next item. The fields are public and not final, so assigning them
 * elsewhere changes what the getters return.
 */
package com.ss.android.metaplayer.preload;

public class MetaPreloaderStrategy {

    public static int DEFAULT_PRELOAD_DAY_WATER_LEVEL = 15;
    public static int DEFAULT_PRELOAD_NIGHT_WATER_LEVEL = 18;
    public static int DEFAULT_INTERVAL_DURATION_TO_PRELOAD_NEXT = 10;
    public static int DEFAULT_BUFFER_DURATION_TO_PRELOAD = 15;

    /**
     * Returns the day water level in every case; the night value is not consulted here.
     */
    public static int getPreloadWaterLevel() {
        return DEFAULT_PRELOAD_DAY_WATER_LEVEL;
    }

    public static int getPreloadBufferDuation() {
        return DEFAULT_BUFFER_DURATION_TO_PRELOAD;
    }

    //每N秒预加载下一个
    public static int getIntervalDuationToPreloadNext() {
        return DEFAULT_INTERVAL_DURATION_TO_PRELOAD_NEXT;
    }
}
