/*
 * Holds an optional image key and video key as a serializable value, where equality and hashing
 * depend on both fields together.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.Serializable

@Serializable
public data class SecurityCheckAuditKey(
    val image: String? = null,
    val video: String? = null,
) {

    override fun toString(): String {
        return ("SecurityCheckAuditKey(image=" + image + ", video=" + video + ')')
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an instance with both fields null hashes to 0.
        return image.hashCode() * 31 + video.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityCheckAuditKey) return false
        if (image != other.image) return false
        if (video != other.video) return false
        return true
    }
}
