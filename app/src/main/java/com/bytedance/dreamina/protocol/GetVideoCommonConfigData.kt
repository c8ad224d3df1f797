/*
 * Carries a video configuration payload that Gson maps from JSON: a nullable list of
 * VideoModelConfig entries, an Int defaultModelIdx, a Boolean display flag and a string-keyed map
 * of FeatureConf values. The toString, equals and hashCode that a data class would generate are
 * replaced here. Each version checks changeQuickRedirect and lets PatchProxy supply the answer
 * when its result's a flag is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetVideoCommonConfigData(
    @SerializedName("model_list")
    val modelList: List<VideoModelConfig>? = null,
    @SerializedName("default_model_idx")
    val defaultModelIdx: Int? = null,
    @SerializedName("forbidden_display")
    val forbiddenDisplay: Boolean? = null,
    @SerializedName("feature_conf")
    val featureConf: Map<String, FeatureConf>? = null
) :
    Serializable {
    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30992)
            if (result.a) {
                return result.b as String
            }
        }
        // Only the class name is returned, not the field listing a data class would otherwise
        // print.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30991)
            if (result.a) {
                return result.e
            }
        }
        // List and Map equality compare elements, so two instances decoded from identical JSON are
        // equal even though they hold different collection objects.
        return this === other || other is GetVideoCommonConfigData && modelList == other.modelList && defaultModelIdx == other.defaultModelIdx && forbiddenDisplay == other.forbiddenDisplay && featureConf == other.featureConf
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30989)
            if (result.a) {
                return result.g
            }
        }
        // A null property adds 0, so with all four fields null the hash is 0, and with only
        // featureConf set it equals featureConf.hashCode().
        return (((modelList?.hashCode() ?: 0) * 31 + (defaultModelIdx?.hashCode()
            ?: 0)) * 31 + (forbiddenDisplay?.hashCode()
            ?: 0)) * 31 + (featureConf?.hashCode() ?: 0)
    }
}
