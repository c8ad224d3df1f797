/*
 * Carries three strings, an icon, a toast tip and a hint, read by Gson from the efficient_text_*
 * JSON keys, with each string defaulting to empty, and compares instances by those three values.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class EfficientText(
    @SerializedName("efficient_text_icon")
    private val efficientTextIcon: String = "",
    @SerializedName("efficient_text_toast_tip")
    private val efficientTextToast: String = "",
    @SerializedName("efficient_text_hint")
    private val efficientTextHint: String = ""
) : IConfig<ImageGenInputButtonConfig> {

    override fun create(): ImageGenInputButtonConfig {
        return ImageGenInputButtonConfig()
    }

    override fun toString(): String {
        return "EfficientText(efficientTextIcon=" + this.efficientTextIcon + ", efficientTextToast=" + this.efficientTextToast + ", efficientTextHint=" + this.efficientTextHint + ")"
    }

    /**
     * Strings are combined as (icon * 31 + toast) * 31 + hint, so an icon of "a" (hash 97) with
     * both other strings empty gives (97 * 31 + 0) * 31 + 0 = 93217.
     */
    override fun hashCode(): Int {
        return (this.efficientTextIcon.hashCode() * 31 + this.efficientTextToast.hashCode()) * 31 + this.efficientTextHint.hashCode()
    }

    /**
     * The fields are compared in the order icon, toast, hint, and the comparison stops at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EfficientText) {
            return false
        } else {
            if (this.efficientTextIcon != other.efficientTextIcon) {
                return false
            } else if (this.efficientTextToast != other.efficientTextToast) {
                return false
            } else {
                return this.efficientTextHint == other.efficientTextHint
            }
        }
    }
}
