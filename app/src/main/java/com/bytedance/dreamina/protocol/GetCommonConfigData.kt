/*
 * Carries the common configuration response: a model list, a default index, the secUid string, a
 * map for first_selected_model and two flags, each nullable and bound by Gson to its snake_case
 * key. The init block, toString, equals and hashCode each consult the static changeQuickRedirect
 * first. When it is set and PatchProxy.a returns a result whose flag a is true, they return that
 * result's value instead of running the default code. Otherwise the type is compared and hashed
 * over its six fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetCommonConfigData(
    @SerializedName("model_list")
    val modelList: List<ModelConfig>? = null,
    @SerializedName("default_model_index")
    val defaultModelIndex: Int? = null,
    @SerializedName("sec_uid")
    val secUid: String? = null,
    @SerializedName("first_selected_model")
    val firstSelectedModel: Map<String, String>? = null,
    @SerializedName("is_internal")
    val isInternal: Boolean? = null,
    @SerializedName("disable_multi_model")
    val disableMultiModel: Boolean? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Being transient, it is left out of Java serialization and of Gson's default field handling,
     * and it is not compared or hashed.
     */
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val localIC = changeQuickRedirect
        if (localIC != null && PatchProxy.a(
                modelList, defaultModelIndex, secUid, firstSelectedModel, isInternal, disableMultiModel,
                this, localIC, false, 30756
            ).a
        ) {
            // the primary constructor has already stored the fields
        }
    }

    override fun toString(): String {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30757)
            if (robustPV.a) {
                return robustPV.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(other, this, localIC, false, 30755)
            if (robustPV.a) {
                return robustPV.e
            }
        }
        if (this === other) return true
        if (other !is GetCommonConfigData) return false
        val getCommonConfigData = other as GetCommonConfigData
        // Lists and maps compare by content, so two instances parsed from identical JSON are equal
        // even though they are separate objects.
        return this.modelList == getCommonConfigData.modelList &&
            this.defaultModelIndex == getCommonConfigData.defaultModelIndex &&
            this.secUid == getCommonConfigData.secUid &&
            this.firstSelectedModel == getCommonConfigData.firstSelectedModel &&
            this.isInternal == getCommonConfigData.isInternal &&
            this.disableMultiModel == getCommonConfigData.disableMultiModel
    }

    override fun hashCode(): Int {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30754)
            if (robustPV.a) {
                return robustPV.g
            }
        }
        // Each null field adds 0, and the running total is multiplied by 31 before the next field
        // is added, wrapping on Int overflow. With only defaultModelIndex = 2 set, the result is 2
        // * 31^4 = 1,847,042.
        return (
            (
                ((((modelList?.hashCode() ?: 0) * 31 + (defaultModelIndex?.hashCode() ?: 0)) * 31 + (
                    secUid?.hashCode()
                        ?: 0
                    )
                    ) * 31 + (firstSelectedModel?.hashCode() ?: 0)) * 31 + (isInternal?.hashCode()
                    ?: 0)
                ) * 31 + (
                disableMultiModel?.hashCode()
                    ?: 0
                )
            )
    }
}
