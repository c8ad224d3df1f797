/*
 * Describes one model entry parsed from JSON: its icon, display-text keys, request key, name and a
 * nested paid-use configuration, all of them optional. Each of toString, equals and hashCode reads
 * the shared changeQuickRedirect. Only when that is set and the PatchProxy.a result has a true
 * does the method return that result's value; otherwise it works from the fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelInfo(
    /**
     * 图标 url
     */
    @SerializedName("icon_url") val iconUrl: String? = null,
    /**
     * 模型名称 starling key
     */
    @SerializedName("model_name_starling_key") val modelNameStarlingKey: String? = null,
    /**
     * tip 提示信息 starling key
     */
    @SerializedName("model_tip_starling_key") val modelTipStarlingKey: String? = null,
    /**
     * 模型请求标识
     */
    @SerializedName("model_req_key") val modelReqKey: String? = null,
    /**
     * 模型名称
     */
    @SerializedName("model_name") val modelName: String? = null,
    /**
     * 付费配置
     */
    @SerializedName("commercial_config") val commercialConfig: ModelCommercialConfig? = null
) : Serializable {
    /**
     * Because this field is transient and declared outside the constructor, it is never serialized
     * and takes no part in equality or hashing. It is volatile so that writes are visible across
     * threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * This field is static and shared by all instances, and while it is null every override
         * skips PatchProxy entirely.
         */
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
                31554
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.b as String
            } else {
                // The local branch returns the class name alone, never the field values.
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
                31553
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.e
            } else {
                // Two objects are equal when they are the same reference, or when the other is a
                // ModelInfo whose six fields all match by equals. Two nulls count as a match, and
                // commercialConfig is compared through its own equals.
                this === other || other is ModelInfo && iconUrl == other.iconUrl && modelNameStarlingKey == other.modelNameStarlingKey && modelTipStarlingKey == other.modelTipStarlingKey && modelReqKey == other.modelReqKey && modelName == other.modelName && commercialConfig == other.commercialConfig
            }
        } else {
            this === other || other is ModelInfo && iconUrl == other.iconUrl && modelNameStarlingKey == other.modelNameStarlingKey && modelTipStarlingKey == other.modelTipStarlingKey && modelReqKey == other.modelReqKey && modelName == other.modelName && commercialConfig == other.commercialConfig
        }
    }

    /**
     * The local branch folds the six field hashes in declaration order, multiplying by 31 before
     * each addition, with null counting as 0 and Int overflow wrapping. If only modelName is set,
     * with hash h, the result is 31 * h, because commercialConfig's 0 is added after one more
     * multiply.
     */
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                31552
            )
            if (patchRedirectResult.a) {
                patchRedirectResult.g
            } else {
                (((((((iconUrl?.hashCode() ?: 0) * 31 + (modelNameStarlingKey?.hashCode() ?: 0)) * 31 + (modelTipStarlingKey?.hashCode() ?: 0)) * 31 + (modelReqKey?.hashCode() ?: 0)) * 31 + (modelName?.hashCode() ?: 0)) * 31 + (commercialConfig?.hashCode() ?: 0)))
            }
        } else {
            (((((((iconUrl?.hashCode() ?: 0) * 31 + (modelNameStarlingKey?.hashCode() ?: 0)) * 31 + (modelTipStarlingKey?.hashCode() ?: 0)) * 31 + (modelReqKey?.hashCode() ?: 0)) * 31 + (modelName?.hashCode() ?: 0)) * 31 + (commercialConfig?.hashCode() ?: 0)))
        }
    }
}
