/*
 * Detects a shake from the accelerometer and opens the crash-trigger dialog in response. The
 * single instance needs init() first, which stores the threshold, gets the sensor and vibrator
 * services and registers the listener. Each sensor event then updates the shared last time and
 * last x, y and z readings. When the change is fast enough, the listener vibrates and starts
 * TriggerDialog.
 */
package com.bytedance.crashtrigger.tool;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.bytedance.crashtrigger.config.CrashTriggerConfig;
import com.bytedance.crashtrigger.view.TriggerDialog;
import com.ralmedor.host.hook.StartMainActivityHook;

public class Shake {
    private static class SingletonHolder{
        public final static Shake INSTANCE = new Shake();
    }
    /**
     * INSTANCE is built when getInstance first touches SingletonHolder, and the JVM's class-init
     * locking keeps it to one instance.
     */
    public static Shake getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private Shake(){}

    private SensorManager sensorManager;
    public Vibrator vibrator;
    public Context context;
    /**
     * This default holds only until init overwrites it with the config's shakeThreshold.
     */
    public int threshold = 66;
    private Sensor sensor;
    public long lastTime;
    public float lastX;
    public float lastY;
    public float lastZ;
    public void init(Context context, CrashTriggerConfig crashTriggerConfig){
        this.context = context;
        threshold = crashTriggerConfig.shakeThreshold;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if(sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // If there is no sensor manager or no accelerometer, nothing is registered and shakes are
        // never seen.
        if(sensor != null) {
            sensorManager.registerListener(sensorListener,
                    sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }


    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            long time = System.currentTimeMillis();
            long timeInterval = time - lastTime;
            //判断摇一摇时间间隔
            if (timeInterval < 30) {
                return;
            }
            lastTime = time;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            lastX = x;
            lastY = y;
            lastZ = z;
            //三轴速度velocity
            double velocity = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            // Speed is the change magnitude per millisecond times 100: a change of 30 over 40 ms
            // gives 30/40*100 = 75, which passes the default 66. The first event has lastTime 0,
            // so its huge interval keeps it below any ordinary threshold.
            if (velocity / timeInterval * 100 >= threshold) {
                vibrator.vibrate(200);
                Intent intent = new Intent(context, TriggerDialog.class);
                // The stored context may not be an Activity, and starting an activity from such a
                // context needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startTriggerDialog(context, intent);
            }
        }

        public void startTriggerDialog(Context context, Intent intent) {
            StartMainActivityHook.hookIntent(intent);
            //启动触发弹窗
            context.startActivity(intent);
        }
    };
}
