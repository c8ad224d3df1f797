/*
 * Holds two Double thresholds read by Gson, sharpness (default 0.2) and meaningless (default 0.9).
 * It offers only value equality, hashing and text, and each of these is first offered to the
 * static patch redirect. Both fields are private and the class has no accessors, so outside code
 * cannot read the values directly.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class LowQualityMaterialScore(
    @SerializedName("sharpness")
    private var sharpness: Double = 0.2,
    @SerializedName("meaningless")
    private var meaningless: Double = 0.9
) {
    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158626)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is LowQualityMaterialScore) return false

        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (sharpness.compareTo(other.sharpness) != 0) return false
        if (meaningless.compareTo(other.meaningless) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158625)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = sharpness.hashCode()
        // This is a 31-multiplier fold that depends on order, so swapping the values, as in (0.2,
        // 0.9) versus (0.9, 0.2), gives a different mix.
        result = 31 * result + meaningless.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158627)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "LowQualityMaterialScore(sharpness=$sharpness, meaningless=$meaningless)"
    }
}
