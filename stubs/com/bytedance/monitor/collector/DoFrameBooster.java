// Stand-in for the performance monitor's DoFrameBooster (com.bytedance.monitor.collector), which no
// registry serves: the native frame booster is not rebuilt, so it only keeps the switch and level
// it is given and boosts nothing.
package com.bytedance.monitor.collector;

public final class DoFrameBooster {
    private static volatile boolean initialized;
    private static volatile boolean boostEnabled;
    private static volatile int boostLevel;

    private DoFrameBooster() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static void setBoostEnabled(boolean enabled) {
        boostEnabled = enabled;
    }

    public static void setBoostLevel(int level) {
        boostLevel = level;
    }
}
