/*
 * Carries four nullable settings read from the JSON keys ratio, duration, language and accent,
 * with ratio kept as a String and duration as an Int rather than VideoMeta's Double. Each override
 * checks PatchProxy.proxy first and falls back to the field-based logic when isSupported is false.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoSetting(
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("accent") val accent: String? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2057)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        // Only the class name is returned; none of the settings is shown.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2055)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        // == on Int? compares values, so two boxed durations with the same value match even when
        // they are different objects, and null matches only null.
        return this === other || other is VideoSetting &&
            this.ratio == other.ratio &&
            this.duration == other.duration &&
            this.language == other.language &&
            this.accent == other.accent
    }
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2054)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // Ratio is hashed first, so its hash is multiplied by 31 three more times than accent's.
        var result = 0
        result = result * 31 + (this.ratio?.hashCode() ?: 0)
        result = result * 31 + (this.duration?.hashCode() ?: 0)
        result = result * 31 + (this.language?.hashCode() ?: 0)
        result = result * 31 + (this.accent?.hashCode() ?: 0)
        return result
    }
}
