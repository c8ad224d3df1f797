/*
 * Receives the binding to the sensor service, unwraps the service instance from the binder and
 * starts collection. It holds the result, error and latch slots that the caller created and waits
 * on. ServiceConnection callbacks arrive on the main thread, so collection is launched on a new
 * thread.
 */
package com.bytedance.badger.module;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.badger.BadgerLog;
import com.bytedance.badger.service.SensorBinder;
import com.bytedance.badger.service.SensorDataService;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * ServiceConnection实现，连接后在新线程中启动采集
 */
class SensorServiceConnection implements ServiceConnection {
    
    /**
     * The cast assumes the binder is the SensorBinder returned by SensorDataService.onBind; any
     * other binder type throws ClassCastException.
     */
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // 获取SensorDataService实例
        SensorDataService service = ((SensorBinder) binder).getService();

        // 启动收集Runnable
        new Thread(new CollectRunnable(this, service)).start();
    }

    public void onServiceDisconnected(ComponentName name) {
        BadgerLog.debug("sensor#", "onServiceDisconnected: ");
        // 处理意外断开连接
        if (latch.getCount() > 0) {
            errors[0] = "Service disconnected unexpectedly.";
            latch.countDown();
        }
    }

    /**
     * Single-element arrays shared with the waiting caller; index 0 is the only slot used.
     */
    final JSONObject[] objects;
    final CountDownLatch latch;
    final String[] errors;

    SensorServiceConnection(SensorProvider provider, JSONObject[] objects, CountDownLatch latch, String[] errors) {
        this.objects = objects;
        this.latch = latch;
        this.errors = errors;
    }
}
