/*
 * Supplies the CPU hardware name and its Base64 form, cached in memory and persisted in a Keva
 * repository. The first call fills in each blank stored value and writes it back: the name is read
 * from /proc/cpuinfo, and the Base64 form is encoded from the name. Later calls return the cached
 * object.
 */
package com.ralmedor.host.report

import android.content.Context
import com.bytedance.keva.Keva
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper
import com.mimenix.infrastructure.util.StringUtils
import java.io.BufferedReader

object CPUInfoHelper {

    private var cachedInfo: CPUInfo? = null

    data class CPUInfo(
        var name: String = "",
        var base64Name: String = ""
    )

    fun getCpuInfo(context: Context): CPUInfo {
        if (cachedInfo == null) {
            // Both values live in the "pref_cpu_info" repo, so they outlast the process, and
            // /proc/cpuinfo is read only when the stored name is blank.
            val repo = Keva.getRepoFromSpSync(context, "pref_cpu_info", 0)
            val storedName = repo.getString("name", "")
            var name = storedName ?: ""
            if (storedName.isNullOrBlank()) {
                name = readHardwareName()
                repo.storeString("name", name)
            }
            val storedBase64Name = repo.getString("base64Name", "")
            var base64Name = storedBase64Name ?: ""
            if (storedBase64Name.isNullOrBlank()) {
                base64Name = StringUtils.encodeBase64(name)
                repo.storeString("base64Name", base64Name)
            }
            cachedInfo = CPUInfo(name, base64Name)
        }
        return cachedInfo!!
    }

    // Returns the value of the "Hardware" entry in /proc/cpuinfo, or "none" if it can't be read.
    private fun readHardwareName(): String {
        BufferedReader(PolarisFileReaderWrapper("/proc/cpuinfo")).use { reader ->
            runCatching {
                var line = ""
                while (reader.readLine().also { line = it } != null) {
                    if (line.contains("Hardware")) {
                        // Splits on the colon and trims the second part, so a line "Hardware\t: X"
                        // yields "X".
                        return line.split(Regex(":")).toTypedArray()[1].trim()
                    }
                }
            }
        }
        return "none"
    }
}
