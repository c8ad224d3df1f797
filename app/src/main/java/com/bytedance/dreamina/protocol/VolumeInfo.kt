/*
 * Gson-mapped pair of optional loudness and peak numbers; equality, hashing and text form each try
 * PatchProxy through the shared changeQuickRedirect first and otherwise compute from both fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VolumeInfo(
        @SerializedName("loudness") val loudness: Double? = null,
        @SerializedName("peak") val peak: Double? = null,
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Unlike a default data-class toString, the fallback prints only the class name, so loudness
     * and peak never show up in the text.
     */
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(this, patchRedirect, false, 32133)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            } else this::class.java.name
        } else this::class.java.name
    }

    /**
     * Both fields must match, and a null matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(other, this, patchRedirect, false, 32131)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            } else return if (this === other) true else other is VolumeInfo && this.loudness == other.loudness && this.peak == other.peak
        } else return if (this === other) true else other is VolumeInfo && this.loudness == other.loudness && this.peak == other.peak

    }

    /**
     * The fallback hash is loudness hash times 31 plus peak hash, with null counting as 0; for
     * example, both fields null gives 0*31+0 = 0, and loudness null alone gives peak.hashCode().
     */
    override fun hashCode(): Int = changeQuickRedirect?.let { robustHashCode ->
        val patchRedirectResult =
                PatchProxy.a(this, robustHashCode, false, 32130)
        if (patchRedirectResult.a) {
            return patchRedirectResult.g
        } else loudness.hashCode() * 31 + peak.hashCode()
    }
            ?: loudness.hashCode() * 31 + peak.hashCode()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
