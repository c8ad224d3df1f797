/*
 * Passes the service's results back to the waiting caller. Each callback stores its value in the
 * connection's single-element array and then counts the latch down.
 */
package com.bytedance.badger.module;

import org.json.JSONObject;

import com.bytedance.badger.service.SensorResultListener;

/**
 * 将采集结果或错误写入连接的共享状态并结束等待
 */
class SensorResultCallback implements SensorResultListener {

    SensorResultCallback(CollectRunnable collectRunnable) {
        this.collectRunnable = collectRunnable;
    }

    /**
     * The error is written before countDown, and countDown happens-before the waiter's await
     * returns, so the waiter sees it.
     */
    @Override
    public void onError(String error) {
        // 更新错误信息
        collectRunnable.connection.errors[0] = error;

        // 结束等待
        collectRunnable.connection.latch.countDown();
    }

    /**
     * On success only objects[0] is set, leaving errors[0] null for the waiter's check.
     */
    @Override
    public void onData(JSONObject resultJson) {
        // 更新结果对象
        collectRunnable.connection.objects[0] = resultJson;

        // 结束等待
        collectRunnable.connection.latch.countDown();
    }

    final CollectRunnable collectRunnable;

}
