package com.mimenix.draft.data

import com.mimenix.log.BLog

/**
 * Encodes draft data versions of the form major.minor.patch as a single int.
 */
object DataVersion {
    private val version: Int

    init {
        val split = "139.0.0".split(".")
        // Example: "139.0.0" encodes to 139*10000 + 0*100 + 0 = 1390000. Minor and patch must stay
        // below 100.
        version = split[0].toInt() * 10000 + split[1].toInt() * 100 + split[2].toInt()
    }

    fun getVersion() = version

    fun formatVersion(version: Int): String {
        return "${version / 10000}.${(version / 100).rem(100)}.${version.rem(100)}"
    }

    fun parseVersion(version: String, newVersion: Int): Int {
        try {
            val split = version.split(".")
            // Never returns less than newVersion, even when the string parses to an older version.
            return Math.max(split[0].toInt() * 10000 + split[1].toInt() * 100 + split[2].toInt(), newVersion)
        } catch (t: Throwable) {
            // unparsable version strings fall back to the given version
            BLog.e("DataVersion", "version not support version = $version")
        }
        return newVersion
    }
}
