/*
 * Gson request body for material upload; scene defaults to an empty list, materialInfos to null.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

public data class UploadMaterialRequestData(
    @SerializedName(value = "material_infos")
    val materialInfos: List<Any>? = null,
    @SerializedName(value = "scene")
    val scene: List<String>? = emptyList()
)
