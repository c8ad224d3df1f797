/*
 * Carries the single "enable" flag for image downloads, which stays false unless the JSON sets it.
 * Equality compares only that flag, and the hash is 1 for true and 0 for false.
 */
package com.bytedance.ralmedor.config

import com.google.gson.annotations.SerializedName

class ProducerImageDownloadConfig {

    @JvmOverloads
    constructor(enable: Boolean = false) {
        this.enable = enable
    }

    @SerializedName("enable")
    val enable: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProducerImageDownloadConfig) {
            return false
        }

        if (enable != other.enable) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        return "ProducerImageDownloadConfig(enable=${enable})"
    }
}
