/*
 * Gson-mapped, Serializable pair of a scene string and a ClientAgentPersonalizationConfig. Both
 * are nullable and default to null. toString, equals and hashCode each consult changeQuickRedirect
 * first and use its result only when the a flag is true. Otherwise they use the class name, or
 * compare and hash the two properties in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.ClientAgentPersonalizationConfig
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAgentPersonalizationConfigData(
    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("config")
    val config: ClientAgentPersonalizationConfig? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @kotlin.jvm.Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String{
        val redirect = GetAgentPersonalizationConfigData.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14067)
            if(patchProxyResult.a){
                return patchProxyResult.b as String
            }
        }
        // Returns the class name only, so the scene and config values never appear in the output.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = GetAgentPersonalizationConfigData.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 14066)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is GetAgentPersonalizationConfigData) return false

        if (scene != other.scene) return false
        // The result depends on ClientAgentPersonalizationConfig's own equals. If that class
        // relies on identity, two parsed copies of the same config will differ.
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = GetAgentPersonalizationConfigData.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14064)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // With scene hashing to h and config null the result is 31*h. With both properties null
        // the result is 0.
        var result = scene?.hashCode() ?: 0
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }
}
