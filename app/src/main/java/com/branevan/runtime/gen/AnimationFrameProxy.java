/*
 * Static entry points that look up the current instance's AnimationFrame on every call and forward
 * registration and cancellation to it.
 */
package com.branevan.runtime.gen;

import com.branevan.relaxframework.RelaxInstance;

public class AnimationFrameProxy {
    // 注册帧提交回调
    public static long requestFrameCommitCallback(RFCCallback callback) {
        return(RelaxInstance.Companion.getCurrentInstance().getAnimationFrame().requestFrameCommitCallback(callback));
    }

    // 清除指定ID的回调
    public static void cancelAnimationFrame(long rafId) {
        RelaxInstance.Companion.getCurrentInstance().getAnimationFrame().cancelAnimationFrame(rafId);
    }
}
