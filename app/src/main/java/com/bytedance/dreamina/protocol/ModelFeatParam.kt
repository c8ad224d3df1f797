/*
 * Wraps one optional strength value read from the JSON key strength. Its toString, equals and
 * hashCode consult PatchProxy.a through the shared changeQuickRedirect first, and otherwise work
 * from that single value.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelFeatParam @JvmOverloads constructor(
    @SerializedName("strength") val strength: Double? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31548
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.b as String
            } else {
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                31547
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.e
            } else {
                // Casting to Any? makes == call Double.equals instead of the IEEE comparison. As a
                // result, NaN equals NaN and 0.0 differs from -0.0, which keeps equals consistent
                // with Double.hashCode.
                this === other || other is ModelFeatParam && strength as Any? == other.strength
            }
        } else {
            this === other || other is ModelFeatParam && strength as Any? == other.strength
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31546
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.g
            } else {
                // Both null and 0.0 hash to 0, yet they still compare unequal in equals.
                strength?.hashCode() ?: 0
            }
        } else {
            strength?.hashCode() ?: 0
        }
    }
}
