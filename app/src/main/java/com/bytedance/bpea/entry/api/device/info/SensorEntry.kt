/*
 * Wraps SensorManager's default-sensor and sensor-list lookups in BaseAuthEntry.checkAndCall, each
 * with a context built by DeviceInfoEntry.buildDeviceInfoContext from the Cert, a string tag and a
 * numeric id. Every lookup has an Unsafe form that declares BPEAException and a plain form that
 * calls it, prints the stack trace of a BPEAException and returns null. Unlike the other two entry
 * classes, these functions carry no @JvmStatic, so Java code reaches them through the Companion
 * instance.
 */
package com.bytedance.bpea.entry.api.device.info

import android.hardware.Sensor
import android.hardware.SensorManager
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class SensorEntry {
    companion object {
        /**
         * Returns the default sensor of the given type, or null when the check fails.
         */
        fun SensorManager.getDefaultSensor(type: Int, cert: Cert): Sensor? {
            return try {
                getDefaultSensorUnsafe(type, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        @Throws(BPEAException::class)
        fun SensorManager.getDefaultSensorUnsafe(type: Int, cert: Cert): Sensor? {
            // The call inside the block binds to SensorManager's own getDefaultSensor(int),
            // because a member wins over an extension and this extension also needs a Cert.
            return BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_sensorManager_getDefaultSensor", 100703)
            ) { getDefaultSensor(type) }
        }

        /**
         * Returns the dynamic sensors of the given type, or null when the check fails.
         */
        fun SensorManager.getDynamicSensorList(type: Int, cert: Cert): List<Sensor>? {
            return try {
                getDynamicSensorListUnsafe(type, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        @Throws(BPEAException::class)
        fun SensorManager.getDynamicSensorListUnsafe(type: Int, cert: Cert): List<Sensor>? {
            return BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_sensorManager_getDynamicSensorList", 100704)
            ) { getDynamicSensorList(type) }
        }


        /**
         * Returns the sensors of the given type, or null when the check fails.
         */
        fun SensorManager.getSensorList(type: Int, cert: Cert): List<Sensor>? {
            return try {
                getSensorListUnsafe(type, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        @Throws(BPEAException::class)
        fun SensorManager.getSensorListUnsafe(type: Int, cert: Cert): List<Sensor>? {
            return BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_sensorManager_getSensorList", 100702)
            ) { getSensorList(type) }
        }

        /**
         * This overload adds wakeup. Kotlin picks the three-argument Unsafe form by its parameter
         * count.
         */
        fun SensorManager.getDefaultSensor(type: Int, wakeup: Boolean, cert: Cert): Sensor? {
            return try {
                getDefaultSensorUnsafe(type, wakeup, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        @Throws(BPEAException::class)
        fun SensorManager.getDefaultSensorUnsafe(type: Int, wakeup: Boolean, cert: Cert): Sensor? {
            // Builds its context from the same tag and id 100703 as the one-argument form, so both
            // overloads pass identical inputs to buildDeviceInfoContext.
            return BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_sensorManager_getDefaultSensor", 100703)
            ) { getDefaultSensor(type, wakeup) }
        }
    }

}
