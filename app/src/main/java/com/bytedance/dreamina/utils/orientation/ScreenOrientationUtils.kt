/*
 * Turns raw device-tilt degrees into portrait or landscape orientation constants and tells
 * registered listeners about a new value unless it is replaced or cancelled within 200 ms. Sensor
 * readings arrive in onOrientationChanged and are snapped by mapDegreeToOrientation. Each result
 * is compared with lastOrientation, which the caller sets, and a differing one is scheduled on the
 * main looper through notifyRunnable, which calls dispatchPendingOrientation. The sensor runs only
 * while the system auto-rotate setting is on, and a shared ScreenRotationSettingObserver reports
 * setting changes so the listener can enable or disable itself. Call registerRotationObserver and
 * startOrientationListener before expecting readings or setting changes.
 */
package com.bytedance.dreamina.utils.orientation

import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.annotation.MainThread
import com.bytedance.common.utility.collection.WeakContainer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import kotlin.math.abs

class ScreenOrientationUtils : OrientationEventListener(ModuleCommon.application) {

    companion object {
        const val logTag = "ScreenOrientationUtils"
        const val reverseLandscapeOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

        /**
         * One observer is shared by every instance, and its setting changes reach this class only
         * after registerRotationObserver has hooked it into the content resolver.
         */
        private val rotationObserver: ScreenRotationSettingObserver = ScreenRotationSettingObserver()

        fun registerRotationObserver() {
            rotationObserver.registerObserver()
        }

        /**
         * Reads the system auto-rotate flag, treating a missing value as 0 (off) and any exception
         * as off.
         */
        fun isAutoRotateEnabled(): Boolean {
            return try {
                Settings.System.getInt(
                    ModuleCommon.application.contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION,
                    0
                ) == 1
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Takes a nullable value; null or any non-landscape constant gives false.
         */
        fun isLandscapeOrientation(orientation: Int?): Boolean {
            return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || orientation == reverseLandscapeOrientation
        }
    }

    private val listeners = WeakContainer<IScreenOrientationChangedListener>()
    private var lastOrientation = OrientationEventListener.ORIENTATION_UNKNOWN

    private val handler = Handler(Looper.getMainLooper())
    private var pendingOrientation = OrientationEventListener.ORIENTATION_UNKNOWN
    /**
     * Integer division gives 9, so a reading counts as an orientation only within 9 degrees of 0,
     * 90, 180 or 270.
     */
    private var snapTolerance = 90 / 10

    /**
     * Orientation the sensor last snapped to; the settling phase compares against it to tell
     * whether the device has actually moved.
     */
    private var currentOrientation = OrientationEventListener.ORIENTATION_UNKNOWN
    /**
     * While true, readings equal to currentOrientation cancel any pending notification instead of
     * scheduling one, and the first different reading clears the flag.
     */
    private var settling = false
    private var started = false

    /**
     * Runs only through notifyRunnable on the main looper, then resets pendingOrientation so a
     * later reading can schedule the same value again.
     */
    @MainThread
    private fun dispatchPendingOrientation() {
        BLog.info(logTag, "onScreenOrientationChangedRunnable $pendingOrientation")
        listeners.forEach { it.onScreenOrientationChanged(pendingOrientation) }
        pendingOrientation = OrientationEventListener.ORIENTATION_UNKNOWN
    }

    fun beginSettling() {
        settling = true
    }

    /**
     * Stops auto-rotate changes from toggling the sensor but leaves the sensor's current state and
     * the started flag as they are.
     */
    fun unregisterSettingListener() {
        rotationObserver.removeListener(systemSettingListener)
    }

    /**
     * Switches on sensor delivery only when auto-rotate is on; otherwise the call does nothing, so
     * the sensor stays off until the setting listener sees the setting turn on.
     */
    override fun enable() {
        if (isAutoRotateEnabled()) {
            super.enable()
        }
    }

    /**
     * 注册横竖屏变化监听
     */
    fun startOrientationListener() {
        if (started) {
            return
        }
        // Set before the try, so a failed start is not retried by later calls.
        started = true
        try {
            enable()
            rotationObserver.addListener(systemSettingListener)
        } catch (e: Exception) {
            BLog.e(logTag, "startOrientationListener exception", e)
        }
    }

    /**
     * Orientation the screen currently shows; readings that match it cancel any pending
     * notification instead of announcing a change.
     */
    fun setLastOrientation(orientation: Int) {
        lastOrientation = orientation
    }

    @Synchronized
    fun addOrientationListener(listener: IScreenOrientationChangedListener?) {
        listener ?: return
        listeners.add(listener)
    }

    @Synchronized
    fun removeOrientationListener(listener: IScreenOrientationChangedListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    /**
     * Example: 85 is within 9 of 90 and gives reverse landscape, 265 gives landscape, and 5 or 355
     * give portrait, while 180 and 100 give ORIENTATION_UNKNOWN, which onOrientationChanged drops.
     */
    private fun mapDegreeToOrientation(degree: Int): Int {
        val tolerance = snapTolerance
        if (degree <= tolerance || 360 - degree <= tolerance) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (abs(degree - 90) <= tolerance) {
            return reverseLandscapeOrientation
        }
        if (abs(degree - 180) <= tolerance) {
            return OrientationEventListener.ORIENTATION_UNKNOWN
        }
        if (abs(degree - 270) <= tolerance) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        return OrientationEventListener.ORIENTATION_UNKNOWN
    }

    override fun onOrientationChanged(orientation: Int) {
        // Skips ORIENTATION_UNKNOWN (-1), which the sensor reports when the device lies close to
        // flat.
        if (orientation >= 0 && orientation < 360) {
            val currentOrientation = mapDegreeToOrientation(orientation)
            if (currentOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return
            }
            // Seeds the tracked orientation from the first usable reading so that settling has
            // something to compare against.
            if (this.currentOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                this.currentOrientation = currentOrientation
            }
            if (settling) {
                if (this.currentOrientation == currentOrientation) {
                    handler.removeCallbacks(notifyRunnable)
                    return
                }
                settling = false
            }
            this.currentOrientation = currentOrientation
            // Back at the displayed orientation, so any notification still waiting is cancelled.
            if (lastOrientation == currentOrientation) {
                handler.removeCallbacks(notifyRunnable)
            } else if (currentOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                BLog.info(logTag, "onOrientationChanged orientation $currentOrientation")
                // pendingOrientation is read and written here only on the main looper, where
                // dispatch also runs. A new value restarts the 200 ms delay, while a repeat of the
                // pending value leaves the timer running.
                handler.post {
                    if (pendingOrientation != currentOrientation) {
                        pendingOrientation = currentOrientation
                        handler.removeCallbacks(notifyRunnable)
                        handler.postDelayed(notifyRunnable, 200)
                    }
                }
            }
        }
    }

    private val notifyRunnable = Runnable {
        dispatchPendingOrientation()
    }

    private val systemSettingListener =
        object : ScreenRotationSettingObserver.ScreenRotationSettingListener {
            override fun onRotationSettingChanged() {
                if (isAutoRotateEnabled()) {
                    BLog.info(logTag, "onRotationSettingChanged enable ")
                    enable()
                } else {
                    BLog.info(logTag, "onRotationSettingChanged disable")
                    disable()
                }
            }
        }
}
