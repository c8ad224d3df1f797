/*
 * Response envelope whose ret, errmsg, systime and logid are strings beside a
 * FeaturePermissionData payload; absent keys stay null, and toString shows only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeaturePermissionResp(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: FeaturePermissionData? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
