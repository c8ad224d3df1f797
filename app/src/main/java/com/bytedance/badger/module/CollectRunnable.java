/*
 * Started on its own thread, it begins sensor collection on the bound service with a
 * SensorResultCallback. If startCollection throws, it records the error and releases the latch, so
 * the waiter wakes at once.
 */
package com.bytedance.badger.module;

import com.bytedance.badger.service.SensorDataService;

/**
 * 启动收集的Runnable
 */
class CollectRunnable implements Runnable {
    
    public void run() {
        try {
            // 启动收集，传入回调实现
            service.startCollection(new SensorResultCallback(this));
        } catch (Exception ex) {
            // 处理异常情况
            connection.errors[0] = "error: " + ex.getMessage();
            // Without this countDown, the thread waiting on the latch would sit out its full
            // timeout.
            connection.latch.countDown();
        }
    }
    
    /**
     * Shared result, error and latch slots that the callback writes into.
     */
    final SensorServiceConnection connection;
    final SensorDataService service;

    CollectRunnable(SensorServiceConnection conn, SensorDataService svc) {
        this.connection = conn;
        this.service = svc;
    }
}
