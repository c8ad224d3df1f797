/*
 * Key pairing a source URL with an optional CDN URL, so request info can be looked up by both
 * values together.
 */
package com.bytedance.ies.bullet.forest

internal class RequestInfoCacheKey(private val srcUrl: String, private val cdnUrl: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestInfoCacheKey) return false

        if (srcUrl != other.srcUrl) return false
        if (cdnUrl != other.cdnUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srcUrl.hashCode()
        // A null cdnUrl adds 0 to the hash and equals only another null.
        result = 31 * result + (cdnUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestInfoCacheKey(srcUrl=$srcUrl, cdnUrl=$cdnUrl)"
    }
}
