/*
 * Holds per-space engine switches and an optional list of report parameter names, with value
 * equality: two configs with the same flags and equal lists compare and hash alike.
 * RulerSDK.getSpaceConfig returns the shared default instance for any space that has none
 * registered.
 */
package com.bytedance.ruler

class SpaceConfig(
    val useFFF: Boolean = false,
    val enableSelectCache: Boolean = false,
    val useRuleFFF: Boolean = false,
    val reportParams: MutableList<String>? = null
) {
    override fun toString(): String {
        return "{\"useFFF\"" + "=" + useFFF + "," + "\"enableSelectCache\"" + "=" + enableSelectCache + "," + "\"useRuleFFF\"" + "=" + useRuleFFF + ", \"reportParams\":" + reportParams + "}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpaceConfig) return false
        return useFFF == other.useFFF
                && enableSelectCache == other.enableSelectCache
                && useRuleFFF == other.useRuleFFF
                && reportParams == other.reportParams

    }

    override fun hashCode(): Int {
        var result = if (useFFF) 1 else 0
        result = 31 * result + (if (enableSelectCache) 1 else 0)
        result = 31 * result + (if (useRuleFFF) 1 else 0)
        // A null reportParams hashes to 0 through Kotlin's nullable hashCode, so the all-false
        // default config hashes to 0.
        result = 31 * result + reportParams.hashCode()
        return result
    }

    companion object {
        val default = SpaceConfig()
    }

}
