/*
 * Wraps a single nullable Int read from the Scene JSON key, and PlatformQueryCondition carries it
 * as its statusConfig. As with the other models, each override first tries the proxy through
 * changeQuickRedirect and otherwise works from the one field.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusConfig (
    @SerializedName("Scene")
    val scene : Int? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13180)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(other, this, patchRedirect, false, 13179)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is StatusConfig) return false
        // With one field, equality reduces to comparing scene, so two instances whose scene is
        // null are equal.
        if (this.scene != other.scene) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13178)
            if (result.a) {
                return result.g
            }
        }
        // The hash is just the scene value, so scene 7 hashes to 7, and a null scene hashes to 0,
        // the same as scene 0.
        var __result = this.scene.hashCode()
        return __result
    }
}
