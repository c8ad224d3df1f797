/*
 * Wraps one frame-skip count read from the "skip_frame_count" key, with create() returning a count
 * of 0.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class InvisibleViewOptConfig(skipCount: Int = 0) : IDefaultValueProvider<InvisibleViewOptConfig> {
    @SerializedName("skip_frame_count")
    private val skipFrameCount = skipCount

    override fun create(): InvisibleViewOptConfig = InvisibleViewOptConfig()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvisibleViewOptConfig) return false

        if (skipFrameCount != other.skipFrameCount) return false

        return true
    }

    override fun hashCode(): Int {
        // The count itself is the hash, so the default instance hashes to 0.
        return skipFrameCount
    }

    override fun toString(): String {
        return "InvisibleViewOptConfig(skipCount=$skipFrameCount)"
    }
}
