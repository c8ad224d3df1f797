/*
 * Gson-mapped, Serializable request body carrying a scene string and a ClientInfo under
 * client_info. Both are nullable and default to null, so either may be left unset when building a
 * request. Its toString, equals and hashCode follow the same gate as the other holders, trying
 * changeQuickRedirect first and falling back to built-in logic.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ClientInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAgentPersonalizationConfigRequest(
    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("client_info")
    val clientInfo: ClientInfo? = null,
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
        val redirect = GetAgentPersonalizationConfigRequest.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14074)
            if(patchProxyResult.a){
                return patchProxyResult.b as String
            }
        }
        // Because only the class name is returned, clientInfo contents never reach logs through
        // this method.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = GetAgentPersonalizationConfigRequest.changeQuickRedirect
        if (redirect != null) {
            // A true a flag returns e before the identity check. Even a === a is then decided by
            // the returned value.
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 14072)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is GetAgentPersonalizationConfigRequest) return false

        if (scene != other.scene) return false
        // clientInfo equality is delegated to ClientInfo.equals. A null matches only another null.
        if (clientInfo != other.clientInfo) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = GetAgentPersonalizationConfigRequest.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14071)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Order matters: swapping the two lines changes the hash. For example, a scene hash of 2
        // with clientInfo hash 1 gives 2*31+1 = 63, while the reverse order gives 1*31+2 = 33.
        var result = scene?.hashCode() ?: 0
        result = 31 * result + (clientInfo?.hashCode() ?: 0)
        return result
    }
}
