/*
 * Parses version strings of the form major.minor.patch into a value that sorts numerically, field
 * by field.
 */
package com.ralmedor.host.deeplink

import kotlin.text.Regex

data class NumericVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<NumericVersion> {
    /**
     * Major decides first, then minor, then patch, all as integers, so 1.10.0 sorts after 1.9.5
     * even though "10" sorts before "9" as text.
     */
    override fun compareTo(other: NumericVersion): Int {
        if (major != other.major) {
            return major.compareTo(other.major)
        }
        if (minor != other.minor) {
            return minor.compareTo(other.minor)
        }
        return patch.compareTo(other.patch)
    }

    companion object {
        private val VERSION_PATTERN = Regex("^(\\d+)\\.(\\d+)\\.(\\d+)$")

        /**
         * For example " 2.3.4-beta+7 " trims and cuts to "2.3.4", while "2.3" or "v2.3.4" fail the
         * pattern and give null.
         */
        fun parse(rawVersion: String): NumericVersion? {
            // Drop any pre-release ("-...") and build ("+...") suffix before matching.
            val normalizedVersion = rawVersion.trim().substringBefore('-').substringBefore('+')
            val matchResult = VERSION_PATTERN.matchEntire(normalizedVersion) ?: return null
            // A digit group too large for Int, such as 99999999999, gives null here instead of
            // throwing.
            val major = matchResult.groupValues[1].toIntOrNull() ?: return null
            val minor = matchResult.groupValues[2].toIntOrNull() ?: return null
            val patch = matchResult.groupValues[3].toIntOrNull() ?: return null
            return NumericVersion(
                major = major,
                minor = minor,
                patch = patch,
            )
        }
    }
}
