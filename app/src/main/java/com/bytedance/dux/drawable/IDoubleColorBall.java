/*
 * Control surface that the container view forwards to whichever ball animation it holds: start,
 * stop, fixed progress and size.
 */
package com.bytedance.dux.drawable;

public interface IDoubleColorBall {
    void start();
    void stop();
    void setProgress(float progress);
    void setProgressBarInfo(int size);
}
