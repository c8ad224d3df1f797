/*
 * Holds a banner's config key, display text and show count as a serializable value, with equality,
 * hashing and text form written out over all three fields.
 */
package com.bytedance.dreamina.albumapi.model

import java.io.Serializable

data class TopBannerConfig(
    val configKey: String,
    val showText: String,
    val showTimes: Int,
): Serializable {
    companion object {}

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopBannerConfig) {
            return false
        }
        val topBannerConfig = other
        if (configKey != topBannerConfig.configKey) {
            return false
        }
        if (showText != topBannerConfig.showText) {
            return false
        }
        return showTimes == topBannerConfig.showTimes
    }

    override fun hashCode(): Int {
        val result: Int = configKey.hashCode()
        val result2: Int = showText.hashCode()
        val result3: Int = showTimes
        // The result is combined as (keyHash * 31 + textHash) * 31 + showTimes; for example,
        // hashes 1 and 2 with showTimes 3 give (31 + 2) * 31 + 3 = 1026.
        return ((result * 31) + result2) * 31 + result3
    }

    override fun toString(): String {
        return "TopBannerConfig(configKey=$configKey, showText=$showText, showTimes=$showTimes)"
    }
}
