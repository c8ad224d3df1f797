/*
 * Holds hardware-decode settings that Gson maps from JSON keys, with value equality over enable,
 * pendingInputBufferCount and dequeueOutputTimeoutUs. toString, hashCode and equals each cover
 * these same three fields, so equal configs hash alike.
 */
package com.mimenix.ve.api

import com.google.gson.annotations.SerializedName

public class VEHwDecodeConfig(
    @SerializedName("enable")
    public val enable: Boolean = true,
    @SerializedName("pending_input_buffer_count")
    public val pendingInputBufferCount: Int = 5,
    @SerializedName("dequeue_output_timeout_us")
    public val dequeueOutputTimeoutUs: Int = 10000
) {
    override fun toString(): String {
        return "VEHwDecodeConfig(enable=$enable, pendingInputBufferCount=$pendingInputBufferCount, dequeueOutputTimeoutUs=$dequeueOutputTimeoutUs)"
    }

    /**
     * With the defaults, 1*31+5=36, then 36*31+10000=11116; large values let Int arithmetic wrap
     * silently, which a hash tolerates.
     */
    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        result = result * 31 + pendingInputBufferCount
        result = result * 31 + dequeueOutputTimeoutUs
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VEHwDecodeConfig) return false
        if (enable != other.enable) return false
        if (pendingInputBufferCount != other.pendingInputBufferCount) return false
        if (dequeueOutputTimeoutUs != other.dequeueOutputTimeoutUs) return false
        return true
    }
}
