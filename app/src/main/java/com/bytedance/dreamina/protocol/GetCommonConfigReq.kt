/*
 * Builds the request for the common configuration, with two nullable flags and a nullable
 * configScene string serialized by Gson under snake_case keys. The init block, toString, equals
 * and hashCode first check the static changeQuickRedirect. When it is set, they take the
 * PatchProxy.a result's value if its flag a is true, and otherwise they run plain value-type logic
 * over the three fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetCommonConfigReq(
    @SerializedName("is_client_filter")
    val isClientFilter: Boolean? = null,
    @SerializedName("need_beta_model")
    val needBetaModel: Boolean? = null,
    @SerializedName("config_scene")
    val configScene: String? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val localIC = changeQuickRedirect
        // The branch is empty, so the constructor's field values are kept no matter what the call
        // returns.
        if (localIC != null && PatchProxy.a(isClientFilter, needBetaModel, configScene, this, localIC, false, 30764).a) {
            // the primary constructor has already stored the fields
        }
    }

    override fun toString(): String {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30762)
            if (robustPV.a) {
                return robustPV.b as String
            }
        }
        // It returns the class name only, so requests that differ in flags or scene print
        // identically.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(other, this, localIC, false, 30761)
            if (robustPV.a) {
                return robustPV.e
            }
        }
        if (this === other) return true
        if (other !is GetCommonConfigReq) return false
        val getCommonConfigReq = other as GetCommonConfigReq
        return this.isClientFilter == getCommonConfigReq.isClientFilter &&
            this.needBetaModel == getCommonConfigReq.needBetaModel &&
            this.configScene == getCommonConfigReq.configScene
    }

    override fun hashCode(): Int {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30760)
            if (robustPV.a) {
                return robustPV.g
            }
        }
        // With isClientFilter = true (Boolean hash 1231) and the rest null, this gives (1231 * 31
        // + 0) * 31 + 0 = 1,182,991. When all fields are null, it gives 0.
        return ((isClientFilter?.hashCode() ?: 0) * 31 + (needBetaModel?.hashCode() ?: 0)) * 31 + (
            configScene?.hashCode()
                ?: 0
            )
    }
}
