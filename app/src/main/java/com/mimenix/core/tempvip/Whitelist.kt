/*
 * Holds resource ids and feature keys, both empty by default, for Gson, kotlinx and Java
 * serialization.
 */
package com.mimenix.core.tempvip

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Whitelist(
    @SerializedName("resource_ids") val resourceIds: List<String> = emptyList(),
    @SerializedName("feature_keys") val featureKeys: List<String> = emptyList()
) : java.io.Serializable
