/*
 * Holds a badge's text and background colors as raw strings that Gson maps from text_color and
 * background_color. Both stay null when absent, and equality compares both fields.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

/**
 * 角标信息
 *
 */
class PippitHomepageToolBadgeStyleConfig {
    @SerializedName("text_color")
    val textColor: String?

    @SerializedName("background_color")
    val backgroundColor: String?


    constructor(textColor: String?, backgroundColor: String?) {
        this.textColor = textColor
        this.backgroundColor = backgroundColor
    }

    constructor() : this(null, null) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PippitHomepageToolBadgeStyleConfig) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable gives 0 for null, so the default instance hashes to 0 *
        // 31 + 0 = 0, matching equals on two empty badges.
        var result = textColor.hashCode()
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PippitHomepageToolBadgeStyleConfig(textColor=$textColor, backgroundColor=$backgroundColor)"
    }
}
