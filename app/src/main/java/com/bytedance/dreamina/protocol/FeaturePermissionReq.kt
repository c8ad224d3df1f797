/*
 * Carries a list of feature keys and a biz_id, which Gson writes under snake_case names; both
 * default to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeaturePermissionReq(
    @SerializedName("feature_keys")
    val featureKeys: List<String>? = null,
    @SerializedName("biz_id")
    val bizId: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
