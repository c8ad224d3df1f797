/*
 * Carries a single nullable watermark flag read from the use_watermark key, defaulting to true,
 * with value equality over that one field.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

class ShareDouyinWatermarkConfig(
    useWatermark: Boolean? = true
) {
    @SerializedName("use_watermark")
    var useWatermark: Boolean? = useWatermark
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareDouyinWatermarkConfig) return false
        if (useWatermark != other.useWatermark) return false
        return true
    }

    /**
     * Through Boolean.hashCode, true hashes to 1231, false to 1237 and null to 0.
     */
    override fun hashCode(): Int {
        return useWatermark?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShareDouyinWatermarkConfig(useWatermark=$useWatermark)"
    }

}
