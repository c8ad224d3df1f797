/*
 * Holds an image's width and height, both nullable and defaulting to 0, with equality, hashing and
 * text form spelled out over those two fields.
 */
package com.bytedance.dreamina.ui.mediapicker

data class SystemImageInfo(
    var width: Int? = 0,
    var height: Int? = 0,
) {
    override fun toString(): String {
        return "SystemImageInfo(width=$width, height=$height)"
    }

    override fun hashCode(): Int {
        // Null counts as 0, so width 2, height 3 hashes to 2*31+3 = 65.
        return (width?.hashCode() ?: 0) * 31 + (height?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SystemImageInfo) {
            return false
        }

        if (width != other.width) {
            return false
        }

        if (height != other.height) {
            return false
        }

        return true
    }
}
