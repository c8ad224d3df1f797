/*
 * Value holder for one preload request: progress threshold, offset from the current item, count
 * and size in KB. The no-argument constructor keeps the defaults 100, 0, 5 and 800. The
 * two-argument constructor keeps offset 0 and count 5.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

public class PreloadConfig {
    int progressThresholdToPreload = 100;
    int offsetFromCurrent;
    int count = 5;
    // absolute value, KB
    int sizeInKB = 800;

    public PreloadConfig(){

    }

    public PreloadConfig(int progressThresholdToPreload,
                         int offsetFromCurrent,
                         int count,
                         int sizeInKB){
        this.progressThresholdToPreload = progressThresholdToPreload;
        this.offsetFromCurrent = offsetFromCurrent;
        this.count = count;
        this.sizeInKB = sizeInKB;
    }

    public PreloadConfig(int progressThresholdToPreload,
                         int sizeInKB){
        this.progressThresholdToPreload = progressThresholdToPreload;
        this.sizeInKB = sizeInKB;
    }
}
