/*
 * Holds one process-wide quality value, starting at 1, that BitrateSelectorInitializer compares to
 * decide when to rebuild.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

public class BitrateConfig {
    private static int quality = 1;

    public static int getQuality() {
        return quality;
    }

    public static void setQuality(int quality) {
        BitrateConfig.quality = quality;
    }
}
