/*
 * Describes a player source addressed by a URL plus an optional key. It counts as valid whenever
 * the URL is non-empty, whatever the key holds.
 */
package com.mimenix.libmedia

class PlayerSourceUrl(val url: String, val key: String = "") : PlayerSource() {

    override val isValid: Boolean
        get() = url.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSourceUrl) return false

        if (url != other.url) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Combines url and key with the usual 31 multiplier, so hashing agrees with equals, which
     * compares both.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerSourceUrl(url=$url, key=$key)"
    }


}
