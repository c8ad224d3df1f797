/*
 * Tracks the app's current configuration orientation and tells registered listeners when it
 * changes. Changes arrive either through setOrientation or through a lazily built sensor listener
 * that rereads the configuration. Both paths update the shared orientation field and then call
 * notifyListeners, which posts every callback to the main looper.
 */
package com.mimenix.core.utils

import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.concurrent.CopyOnWriteArrayList

object OrientationManager {
    /**
     * Copy-on-write, so notifyListeners iterates over a snapshot even while listeners are being
     * added or removed.
     */
    private val listeners = CopyOnWriteArrayList<OrientationListener>()

    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    private val orientationListener by lazy {
        val application = ModuleCommon.application

        object : OrientationEventListener(application, SensorManager.SENSOR_DELAY_NORMAL) {

            override fun onOrientationChanged(orientation: Int) {
                // The sensor angle is ignored and only the resource configuration decides.
                // Undefined values, unchanged values and hardware multi-window states are dropped.
                val newOrientation = application.getResources().getConfiguration().orientation;
                if (newOrientation != Configuration.ORIENTATION_UNDEFINED
                    && newOrientation != OrientationManager.orientation
                    && !PadUtil.isHwMultiWindow()) {

                    OrientationManager.orientation = newOrientation
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        notifyListeners(newOrientation)
                    } else {
                        getUiHandler().post {
                            forwardOrientation(newOrientation)
                        }
                    }
                }

            }

            private fun forwardOrientation(orientation: Int) {
                notifyListeners(orientation)
            }
        }
    }

    fun isLandscape() =
        orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmField
    var orientation = Configuration.ORIENTATION_PORTRAIT

    @JvmName("getUiHandlerValue")
    fun getUiHandler() = uiHandler

    private fun notifyOnMain(orientation: Int) {
        notifyListeners(orientation)
    }

    @Synchronized
    fun setOrientation(orientation: Int) {
        // Undefined and repeated values are ignored, so listeners are notified only when the value
        // actually differs.
        if (orientation == Configuration.ORIENTATION_UNDEFINED || orientation == this.orientation)
            return

        this.orientation = orientation
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners(orientation)
        } else {
            getUiHandler().post {
                notifyOnMain(orientation)
            }
        }
    }

    @Synchronized
    fun notifyListeners(orientation: Int) {
        // Each callback is posted rather than called directly. Even on the main thread, listeners
        // therefore run on a later loop pass, after this lock has been released.
        listeners.forEach { listener ->
            getUiHandler().post {
                listener.onOrientationChanged(orientation)
            }
        }
    }

    @Synchronized
    fun removeListener(listener: OrientationListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun addListener(listener: OrientationListener) {
        // The contains check stops a listener from being registered, and so notified, twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}
