/*
 * Holds an animation's loop count, a name and per-frame durations; DEFAULT is built with loop
 * count -1, name "default" and no duration array.
 */
package com.bytedance.lighten.core;

public class AnimationFrameScheduler {
    private int loopCount;
    private String name;
    private int[] frameDurations;
    public static AnimationFrameScheduler DEFAULT= new AnimationFrameScheduler(-1, "default", null);
    public AnimationFrameScheduler(int loopCount, String name, int[] frameDurations) {
        this.loopCount = loopCount;
        this.name = name;
        this.frameDurations = frameDurations;
    }
    public int getLoopCount() {
        return loopCount;
    }
}
