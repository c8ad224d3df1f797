package com.ralmedor.host.report

import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper
import java.io.BufferedReader

object MemInfoHelper {

    private fun readMemTotalMb(): Float {
        BufferedReader(PolarisFileReaderWrapper("/proc/meminfo"), 8192).use { br ->
            // A line that can't be parsed falls through to 0
            runCatching {
                while (true) {
                    val line = br.readLine() ?: break
                    if (line.startsWith("MemTotal:")) {
                        val parts: List<String> = line.split(Regex("\\s+"))

                        // /proc/meminfo format is fixed, /proc/meminfo =>
                        // MemTotal:        7857652 kB
                        // MemFree:         13344 kB
                        // MemAvailable: 24520 kB
                        val memInKB = parts[1].toFloat()
                        // Converts kB to MB, e.g. 7857652 / 1024 ≈ 7673.49.
                        return memInKB / 1024
                    }
                }
            }
        }
        // Also reached when no line starts with "MemTotal:".
        return 0f
    }

    /**
     * Read once, when the object is first used. Later reads return this cached value.
     */
    var memTotalMb = readMemTotalMb()
        private set

}
