/*
 * Detects shakes from accelerometer events. Samples are compared at least 100 ms apart, and the
 * change in acceleration is scaled into a speed. Two fast samples within 600 ms, outside a 1 s
 * cooldown after the last shake, invoke the listener. The candidate window and cooldown state
 * persist across events.
 */
package com.ralmedor.host.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.mimenix.log.BLog
import kotlin.math.sqrt

class ShakeDetector(private val context: Context) : SensorEventListener {

    companion object {}

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var lastShakeTime = 0L
    private var shakeCount = 0
    private var lastCandidateTime = 0L

    private var onShakeListener: (() -> Unit)? = null

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTimestamp = 0L

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) // 返回加速器
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 不处理精度变化
    }

    private fun resetShakeState() {
        lastCandidateTime = 0L
        shakeCount = 0
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
            return
        }

        // Sensor timestamps are in nanoseconds, so all thresholds below are in milliseconds.
        val now = event.timestamp / 1000000
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // The first sample only seeds the baseline, because there is no previous reading to
        // compare it with.
        if (lastTimestamp == 0L) {
            recordSample(now, x, y, z)
            return
        }

        val deltaTime = now - lastTimestamp
        // Events closer than 100 ms are dropped without updating the baseline, so the delta always
        // spans at least 100 ms.
        if (deltaTime < 100L) {
            return
        }

        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ
        val deltaMovement = sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
        // A change of 30 over 100 ms gives 30 / 100 * 10000 = 3000, which passes the 2500
        // threshold.
        val speed = deltaMovement / deltaTime * 10000

        // The baseline is updated before the threshold checks, so slow motion still moves it
        // forward.
        recordSample(now, x, y, z)

        if (speed < 2500f) {
            return
        }

        if (now - lastShakeTime < 1000L) {
            return
        }

        // A new window starts on the first candidate, or when the previous one is over 600 ms old.
        if (lastCandidateTime == 0L || now - lastCandidateTime > 600L) {
            lastCandidateTime = now
            shakeCount = 1
            return
        }

        shakeCount++
        if (shakeCount < 2) {
            return
        }

        // State is reset and the time is recorded, so the next shake needs two fresh candidates
        // after the 1 s cooldown.
        resetShakeState()
        lastShakeTime = now
        BLog.debug("ShakeDetector", "shake detected, speed=$speed")
        onShakeListener?.invoke()
    }

    private fun recordSample(timestamp: Long, x: Float, y: Float, z: Float) {
        lastTimestamp = timestamp
        lastX = x
        lastY = y
        lastZ = z
    }
}
