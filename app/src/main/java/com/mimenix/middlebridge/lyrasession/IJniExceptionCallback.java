package com.mimenix.middlebridge.lyrasession;

/**
 * Jni层发生异常的时候向Java层发送堆栈.
 * 如果被堆栈截取到了, 也会发送这个异常
 *
 */
public interface IJniExceptionCallback {
    /**
     * 发送结果
     */
    void onCallback(Throwable result);
}
