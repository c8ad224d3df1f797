/*
 * Bound service that samples the default accelerometer and gyroscope, keeps the first three
 * readings of each, and hands them to a listener as JSON. startCollection claims a single
 * collecting flag, clears the buffers and registers for the fastest rate. onSensorChanged then
 * appends formatted readings under a lock until both lists hold three. finishCollection
 * unregisters, joins the readings, calls the listener and frees the flag. onBind returns a
 * SensorBinder, so clients in the same process can call this instance directly.
 */
package com.bytedance.badger.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorDataService extends Service implements SensorEventListener {

    /**
     * Looked up once in onCreate; a sensor is null when the device has none of that type.
     */
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor gyroscope;

    // 用于存储结果的容器，因为它们是共享资源，在传感器回调线程中访问，所以需要同步
    private final List<String> accelerometerValues = new ArrayList<>();
    private final List<String> gyroValues = new ArrayList<>();
    /**
     * Guards both reading lists, which sensor callbacks and finishCollection touch.
     */
    private final Object lock = new Object();

    // 用于通知 Provider 结果的回调
    private SensorResultListener callback;

    // 确保同一时间只执行一次收集任务
    private final AtomicBoolean collecting = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // getDefaultSensor returns null for a missing sensor, which startCollection checks before
        // registering.
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * Starts the async data collection process.
     *
     * @param callback The listener to be notified of the final result.
     */
    public void startCollection(SensorResultListener callback) {
        // Ensure that only one collection process can run per Service instance at a time.
        if (!collecting.compareAndSet(false, true)) {
            // A concurrent request is rejected through its own callback; the running collection
            // and its stored callback are untouched.
            callback.onError("Service is already collecting data.");
            return;
        }

        // If either sensor is missing, both lists could never reach three and the collection would
        // never finish. So it fails here and releases the flag.
        if (accelerometer == null || gyroscope == null) {
            callback.onError("not support sensor, acc null?"+(accelerometer == null) +",gyro null?" + (gyroscope == null));
            collecting.set(false); // Reset state
            return;
        }

        // Stored before the listeners are registered, because events may arrive at once and
        // finishCollection reads it.
        this.callback = callback;

        // 重置数据容器
        synchronized (lock) {
            accelerometerValues.clear();
            gyroValues.clear();
        }

        // 开始监听传感器数据
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
        }
        if (gyroscope != null) {
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    /**
     * Sensor event callback.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 格式化字符串
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Each axis is scaled by 1e8 and rounded to a whole number; for example, values 0.5, 0,
        // -0.25 become "50000000,0,-25000000".
        String data = String.format("%.0f,%.0f,%.0f", x * 1e8, y * 1e8, z * 1e8);

        synchronized (lock) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Each list is capped at three; further events from that sensor are dropped.
                    if (accelerometerValues.size() < 3) {
                        accelerometerValues.add(data);
                    }
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    if (gyroValues.size() < 3) {
                        gyroValues.add(data);
                    }
                    break;
            }

            // 检查是否已收集足够的数据
            if (accelerometerValues.size() >= 3 && gyroValues.size() >= 3) {
                // Called while holding lock; the synchronized block inside finishCollection
                // re-enters the same monitor.
                finishCollection();
            }
        }
    }

    /**
     * 完成收集，生成结果并通知回调。
     */
    private void finishCollection() {
        // 立即停止监听传感器，节省资源
        sensorManager.unregisterListener(this);

        try {
            JSONObject result = new JSONObject();
            String accJoined;
            String gyroJoined;

            synchronized (lock) {
                // Readings are joined with ":", giving key "1" the accelerometer triple and key
                // "2" the gyroscope triple, e.g. "a1:a2:a3".
                accJoined = String.join(":", accelerometerValues);
                gyroJoined = String.join(":", gyroValues);
                result.put("1", accJoined);
                result.put("2", gyroJoined);
            }

            if (this.callback != null) {
                this.callback.onData(result);
            }
        } catch (JSONException e) {
            // A JSON failure is reported through onError instead, so the listener still receives
            // exactly one outcome from this path.
            if (this.callback != null) {
                this.callback.onError("JSON generation failed: " + e.getMessage());
            }
        }
        // 完成收集的周期，重置状态以允许新的收集
        collecting.set(false);
    }

    @Override
    public void onDestroy() {
        // Stops sensor events from reaching the destroyed instance.
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder wrapping this instance is returned for each bind; getService hands back the
        // object itself.
        return new SensorBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If started and then killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }
}
