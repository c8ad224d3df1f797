/*
 * Holds the tuning values that FdJniBridge.startTrack hands to native fd tracking; higher limits
 * replace the defaults on Android P and later.
 */
package com.bytedance.osfix.fdleak;

import android.os.Build;

public class TrackerConfig {
    public int threshold = 601;

    public int timenterval = 600009;

    public int maxFdThreshold = 951;

    public int classyCount = 150;

    public boolean javaStackSwitch = true;

    public TrackerConfig() {
        // On API 28 and above, threshold becomes 1601 and maxFdThreshold becomes 1951, while the
        // other fields keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.threshold = 1601;
            this.maxFdThreshold = 1951;
        }
    }

    /**
     * 已废弃
     */
    @Deprecated
    public boolean use_inline_hook = false;
}
