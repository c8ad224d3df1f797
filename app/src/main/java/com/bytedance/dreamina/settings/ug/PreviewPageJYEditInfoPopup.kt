/*
 * Wraps an optional FrequencyConfig read from the "frequency_config" JSON key, and offers a shared
 * defaultFrequencyConfig for callers to fall back on. toString, equals and hashCode each check the
 * static changeQuickRedirect first and return PatchProxy.a's result when its a flag is set.
 * Otherwise they depend only on frequencyConfig, so two popups are equal exactly when their
 * configs are equal, including when both are null.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PreviewPageJYEditInfoPopup(
    @SerializedName("frequency_config") val frequencyConfig: FrequencyConfig? = null
) {

    override fun toString(): String {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, patchProxy, false, 37541)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "PreviewPageJYEditInfoPopup(frequencyConfig=${this.frequencyConfig})"
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val patchResult = PatchProxy.a(other, this, proxy, false, 37539)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is PreviewPageJYEditInfoPopup) {
            return false
        }
        val popup: PreviewPageJYEditInfoPopup = other
        return if (frequencyConfig == popup.frequencyConfig) true else false
    }

    override fun hashCode(): Int {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val result = PatchProxy.a(this, patchProxy, false, 37538)
            if (result.a) {
                return result.g
            }
        }
        val frequencyConfig2 = frequencyConfig
        // A null frequencyConfig hashes to 0, matching equals, which treats two null configs as
        // equal.
        return frequencyConfig2?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        val defaultFrequencyConfig : FrequencyConfig = FrequencyConfig(0, 0, 0, 3, 0, 0, 1)
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }


}
