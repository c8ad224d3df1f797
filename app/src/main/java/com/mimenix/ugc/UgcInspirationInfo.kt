/*
 * Holds one inspiration's fields as a Gson-mapped data class; each serialized name equals its
 * property name, so renaming a property in code leaves its JSON key unchanged.
 */
package com.mimenix.ugc

import com.google.gson.annotations.SerializedName
import com.mimenix.media.PPMediaPickerResult

/**
 * When built in Kotlin without them, the optional fields default to null, enable to true and extra
 * to empty.
 */
data class UgcInspirationInfo(
    @SerializedName("inspirationType") val inspirationType: String,
    @SerializedName("sourceTaskInfo") val sourceTaskInfo: String,
    @SerializedName("title") val title: String,
    @SerializedName("version") val version: String,
    @SerializedName("specifiedResultId") val specifiedResultId: String? = null,
    @SerializedName("specifiedResultPlatform") val specifiedResultPlatform: Int? = null,
    @SerializedName("localMediaList") val localMediaList: List<PPMediaPickerResult.MediaItem>? = null,
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("extra") val extra: String = ""
)
