/*
 * Wraps a list of FeatureConf entries; a missing config_list key leaves the list null rather than
 * empty.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeaturePermissionData(
    @SerializedName("config_list")
    val configList: List<FeatureConf>? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
