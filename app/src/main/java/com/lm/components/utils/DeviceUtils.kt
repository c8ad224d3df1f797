/*
 * Answers device questions from android.os.Build and system properties: manufacturer and brand
 * checks, an SDK level check, a derived device ID and ROM detection. Two results are computed
 * lazily and cached in companion fields for the process. deviceId builds cachedDeviceId on its
 * first read. romName is filled by isRom, either from a shell getprop query or from the romInfo
 * getter. The checks isMiui, isVivo, isOppo and isEmui all route through isRom, so whichever runs
 * first fixes romName for every later call. The enabled flag set by setEnabled changes which
 * serial feeds the device ID.
 */
package com.lm.components.utils

import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID

class DeviceUtils {
    companion object {
        private var cachedDeviceId: String? = null
        private var romName: String? = null
        private var displayVersion: String? = null

        /**
         * Marked volatile so that a setEnabled call on one thread is seen by a deviceId read on
         * another.
         */
        @Volatile
        private var enabled = true
        private val emptyBytes = ByteArray(0)
        private val threshold = 100000000L

        /** Devices whose TextView line height comes out wrong when set on Android 11 (Xiaomi). */
        @JvmStatic
        fun needsLineHeightWorkaround(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

        /** The device's model name as the platform reports it. */
        fun getDeviceModel(): String? = Build.MODEL

        fun setEnabled(enabled: Boolean) {
            DeviceUtils.enabled = enabled
        }

        val isEnabled: Boolean
            get() = enabled

        val deviceId: String
            get() {
                // Every read after the first returns the cached ID, so changing the enabled flag
                // later has no effect on it.
                if (!TextUtils.isEmpty(cachedDeviceId)) {
                    return cachedDeviceId!!
                }

                // Builds a 15-digit string: "35", then one digit per Build field equal to that
                // field's length mod 10. For example, a BRAND of "google" (6 chars) adds 6 and a
                // MODEL of "Pixel 5" (7 chars) adds 7.
                val devIDShort = ("35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                        Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                        Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                        Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                        Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                        Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                        Build.USER.length % 10)

                var serial: String? = null
                try {
                    // When enabled is true the serial is a fixed string, so the ID depends only on
                    // the Build lengths. When it is false, Build.SERIAL is read by reflection,
                    // which can throw and lead into the catch.
                    serial = if (!isEnabled) {
                        Build::class.java.getField("SERIAL")[null].toString()
                    } else {
                        "unkonwn"
                    }

                    // Each Int hash is widened to Long with sign extension, so a negative hash
                    // fills the upper 32 bits of that UUID half with ones. The same Build lengths
                    // and serial give the same ID on every run.
                    cachedDeviceId = UUID(devIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()

                    return cachedDeviceId!!
                } catch (e: Exception) {
                    // If reading the serial fails, the low half uses a fixed constant, so the ID
                    // still depends only on the Build lengths.
                    cachedDeviceId = UUID(devIDShort.hashCode().toLong(), -905839116L).toString()

                    return cachedDeviceId!!
                }
            }

        // Falls back to Build.DISPLAY / Build.MANUFACTURER when no known ROM property is found
        private val romInfo: Unit
            get() {
                // Only a DISPLAY containing FLYME (any case) names the ROM from itself. Otherwise
                // displayVersion is overwritten and the upper-cased manufacturer becomes romName,
                // for example "XIAOMI", which never equals the "MIUI" that isMiui asks for.
                displayVersion = Build.DISPLAY
                val match = displayVersion?.uppercase(Locale.getDefault())?.contains("FLYME") == true
                if (match) {
                    romName = "FLYME"
                } else {
                    displayVersion = "unknown"
                    romName = Build.MANUFACTURER.uppercase(Locale.getDefault())
                }
            }

        val isSamsung: Boolean
            get() {
                try {
                    // equals with ignoreCase on a String receiver returns false for a null
                    // manufacturer instead of throwing.
                    return "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
                } catch (e: Throwable) {
                    return false
                }
            }

        val isOnePlus: Boolean
            get() {
                try {
                    return "OnePlus".equals(Build.MANUFACTURER, ignoreCase = true)
                } catch (e: Throwable) {
                    return false
                }
            }

        fun isRealme(): Boolean = "realme".equals(Build.BRAND, ignoreCase = true)

        val isHuawei: Boolean
            get() {
                try {
                    // Brand is checked first, then manufacturer. Either one starting with "huawei"
                    // after lower-casing is enough, so "HUAWEI" matches.
                    return if (!StringUtils.isEmpty(Build.BRAND) && Build.BRAND.lowercase(Locale.getDefault()).startsWith("huawei")) {
                        true
                    } else if (!StringUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.lowercase(Locale.getDefault())
                            .startsWith("huawei")
                    ) {
                        true
                    } else {
                        false
                    }
                } catch (e: Throwable) {
                    return false
                }
            }

        val isMiui: Boolean
            get() {
                return isRom("MIUI")
            }

        /** A Xiaomi or Redmi device, or any device running MIUI. */
        fun isMiuiXiaomiRedMi(): Boolean {
            // orEmpty turns a null Build value into an empty string before lower-casing. The
            // isMiui fallback may run the getprop shell command if no ROM is cached yet.
            val manufacturer = Build.MANUFACTURER.orEmpty().lowercase(Locale.getDefault())
            val brand = Build.BRAND.orEmpty().lowercase(Locale.getDefault())
            return manufacturer == "xiaomi" || brand == "xiaomi" || brand == "redmi" || isMiui
        }

        fun isAndroidP(): Boolean = Build.VERSION.SDK_INT >= 28

        /** A device whose system has the "Ft" feature class (android.util.FtFeature), that is a vivo ROM. */
        fun isFt(): Boolean = isVivo

        val isVivo: Boolean
            get() {
                return isRom("VIVO")
            }

        val isOppo: Boolean
            get() {
                return isRom("OPPO")
            }

        val isEmui: Boolean
            get() {
                return isRom("EMUI")
            }

        // Detects the ROM once from system properties and caches the result
        fun isRom(rom: String): Boolean {
            // Once romName holds any value, including the manufacturer fallback, no further shell
            // command runs and each ROM check is a plain string comparison.
            if (romName != null) {
                return romName == rom
            }
            // Runs through /system/bin/sh -c so the pipe and grep -E are interpreted. Only the
            // first matching line of getprop output is read, so when several of these properties
            // exist, the one listed first decides.
            val line = execCommand(
                arrayOf(
                    "/system/bin/sh",
                    "-c",
                    "getprop | grep -E \"ro.build.version.opporom|ro.vivo.os.version|ro.miui.ui.version.name|ro.build.version.emui|ro.smartisan.version\""
                )
            )
            // An empty result means no property matched, the command failed with an IOException,
            // or its output could not be read. Each case falls back to the Build-based guess.
            if (TextUtils.isEmpty(line)) {
                romInfo
                return (romName == rom)
            } else {
                // Each branch maps one property name to the ROM string that the public checks
                // compare against.
                if (line.contains("ro.build.version.opporom")) {
                    romName = "OPPO"
                } else if (line.contains("ro.vivo.os.version")) {
                    romName = "VIVO"
                } else if (line.contains("ro.miui.ui.version.name")) {
                    romName = "MIUI"
                } else if (line.contains("ro.build.version.emui")) {
                    romName = "EMUI"
                } else if (line.contains("ro.smartisan.version")) {
                    romName = "SMARTISAN"
                } else {
                    // Reading the Unit-typed romInfo property runs its getter only for its side
                    // effect of setting romName.
                    romInfo
                }

                return (romName == rom)
            }
        }

        private fun execCommand(cmd: Array<String>): String {
            if (!cmd.isEmpty()) {
                var process: Process? = null
                try {
                    process = Runtime.getRuntime().exec(cmd)
                    // Only the first output line is taken, and destroy in finally stops the
                    // process whether reading succeeded or threw.
                    return readFirstLine(process.getInputStream())
                } catch (e: IOException) {
                } finally {
                    process?.destroy()
                }
            }
            return ""
        }

        // Returns the first line of the stream, or "" if it is empty or cannot be read
        private fun readFirstLine(`is`: InputStream): String {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(`is`), 1024)
                // Reads up to the first newline or the end of the stream, so it blocks until the
                // command writes a line or exits.
                return reader.readLine()
            } catch (e: Exception) {
                return ""
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }
    }
}
