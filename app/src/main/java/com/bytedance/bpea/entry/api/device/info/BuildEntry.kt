/*
 * Reads the device serial number through BaseAuthEntry.execute, using a context built by
 * DeviceInfoEntry.buildDeviceInfoContext. getSerial calls getSerialUnsafe, and when a
 * BPEAException is thrown it prints the stack trace and returns an empty string. getSerialUnsafe
 * lets that exception reach its caller.
 */
package com.bytedance.bpea.entry.api.device.info

import android.os.Build
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

/**
 * Build
 */
class BuildEntry {
    companion object {

        /**
         * @Link android.os.Build.getSerial
         */
        @JvmStatic
        fun getSerial(cert: Cert?): String =
            try {
                getSerialUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun getSerialUnsafe(cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_build_getSerial", 101200)
            ) {
                // From API 26 the serial comes from Build.getSerial(). Older releases read the
                // static Build.SERIAL field instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Needs READ_PHONE_STATE
                    Build.getSerial()
                } else {
                    Build.SERIAL
                }
            }
    }
}
