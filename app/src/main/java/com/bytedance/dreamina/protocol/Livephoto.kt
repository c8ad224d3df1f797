/*
 * Wraps one nullable face_checked flag for JSON and Java serialization, with equals, hashCode and
 * toString deferring first to a hotfix patch result.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Boolean is nullable, giving three states: true, false, and null when the key is absent.
 */
data class Livephoto(
    @SerializedName("face_checked")
    val faceChecked: Boolean? = null
) : Serializable {
    /**
     * Transient and outside the constructor, so skipped by serialization and equality.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = Livephoto.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 31241)
            if (result.a) {
                return result.e
            }
        }
        if (this !== other) {
            // Two instances whose flags are both null are equal.
            return other is Livephoto && faceChecked == other.faceChecked
        } else return true;
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = Livephoto.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31239)
            if (result.a) {
                return result.g
            }
        }
        // true hashes to 1231, false to 1237, null to 0.
        return faceChecked?.hashCode() ?: 0
    }

    override fun toString(): String {
        val changeQuickRedirect = Livephoto.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31242)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns just the class name, not the flag.
        return javaClass.name
    }

    companion object {
        // Set by the hotfix runtime; when present, a patch may supply a method's result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
