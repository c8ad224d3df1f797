/*
 * Holds a video's width, height and duration, all nullable and defaulting to 0, with equality,
 * hashing and text form spelled out field by field in that order.
 */
package com.bytedance.dreamina.ui.mediapicker

data class SystemVideoInfo(
    var width: Int? = 0,
    var height: Int? = 0,
    var duration: Long? = 0,
) {
    override fun toString(): String {
        return "SystemVideoInfo(width=$width, height=$height, duration=$duration)"
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with factor 31, null as 0: width 1, height 2, duration 3
        // gives (1*31+2)*31+3 = 1026.
        return ((width?.hashCode() ?: 0) * 31 + (height?.hashCode() ?: 0)) * 31 + (duration?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SystemVideoInfo) {
            return false
        }

        if (width != other.width) {
            return false
        }

        if (height != other.height) {
            return false
        }

        if (duration != other.duration) {
            return false
        }

        return true
    }
}
