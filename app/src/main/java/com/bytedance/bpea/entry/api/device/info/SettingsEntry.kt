/*
 * Reads Android ID values from the system settings tables, but only through
 * BaseAuthEntry.checkAndExecute. Each read is tagged with the caller's Cert, an entry name and a
 * numeric id from DeviceInfoEntry.buildDeviceInfoContext. Every value has two methods: an Unsafe
 * one that lets BPEAException propagate, and a wrapper that catches it, prints the stack trace and
 * returns an empty string. Each read sits inside a lambda, so the ContentResolver is not touched
 * until checkAndExecute invokes it.
 */
package com.bytedance.bpea.entry.api.device.info

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class SettingsEntry {
    companion object {
        /**
         * 安全访问 Settings.System.getString("android_id")
         */
        @JvmStatic
        fun getAndroidId(context: Context, cert: Cert?): String? {
            // A failed check gives "" here, while Settings.getString itself returns null when the
            // key is absent, so callers can tell the two cases apart.
            return try {
                getAndroidIdUnsafe(context, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun getAndroidIdUnsafe(context: Context, cert: Cert?): String? {
            // This reads the key "android_id" from the System table, not the Secure table used by
            // getSecureAndroidIdUnsafe.
            val excutor = { Settings.System.getString(context.contentResolver, "android_id") }
            return BaseAuthEntry.checkAndExecute(DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_settings_getAndroidId", 102003), excutor)
        }

        @JvmStatic
        fun getOAID(context: Context, cert: Cert?): String? {
            return try {
                getOAIDUnsafe(context, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun getOAIDUnsafe(context: Context, cert: Cert?): String? {
            val excutor = {
                val contentResolver = context.contentResolver
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                } else {
                    Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
                }
            }
            // This read uses the same key as the other methods but is checked under its own entry
            // name and id, so it can be allowed or denied separately.
            return BaseAuthEntry.checkAndExecute(DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_settings_getOAID", 102027), excutor)
        }

        /**
         * 安全访问 Settings.Secure.getString("android_id")
         */
        @JvmStatic
        fun getSecureAndroidId(context: Context, cert: Cert?): String? {
            return try {
                getSecureAndroidIdUnsafe(context, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun getSecureAndroidIdUnsafe(context: Context, cert: Cert?): String? {
            val excutor = { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
            return BaseAuthEntry.checkAndExecute(DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_settings_secure_getAndroidId", 102004), excutor)
        }
    }
}
