/*
 * Gson-mapped request holding an optional prompt, scene, user material list and params string,
 * each null by default. The init block and every override first read the shared
 * changeQuickRedirect. Local logic runs only when it is null or the PatchProxy.a result's a flag
 * is false.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewritePromptReq(
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("scene") val scene: String? = null,
    @SerializedName("user_materials") val userMaterials: List<String>? = null,
    @SerializedName("params") val params: String? = null,
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(prompt, scene, userMaterials, params, this, redirect, false, 14200)
        }
    }

    /**
     * Yields only the runtime class name, so logged instances show no field values.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14199)
            if (result.a) {
                return result.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 14198)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is RewritePromptReq) return false
        return when {
            prompt != other.prompt -> false
            scene != other.scene -> false
            userMaterials != other.userMaterials -> false
            params != other.params -> false
            else -> true
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0; with
     * only prompt set to hash h the result is h * 29791, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14197)
            if (result.a) {
                return result.g
            }
        }
        return (((prompt?.hashCode() ?: 0) * 31 + (scene?.hashCode() ?: 0)) * 31 +
            (userMaterials?.hashCode() ?: 0)) * 31 + (params?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
