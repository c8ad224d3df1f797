/*
 * Holds one category response: the category list, version and error fields, a log id, a fromNet
 * flag and a String-keyed map of CategoryResourceData.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.lemon.librespool.model.gen.CategoryResourceData

import java.util.HashMap

class PanelInfoCategoryResponseData(
    @SerializedName("categories") val categories: List<PanelInfoCategoryData>? = null,
    @SerializedName("version") val version: String = "",
    @SerializedName("version_code") val versionCode: String = "",
    @SerializedName("error_code") val errorCode: String = "",
    @SerializedName("error_message") val errorMessage: String = "",
    @SerializedName("log_id") val requestLogId: String = "",
    @SerializedName("from_net") val fromNet: Boolean = false,
    @SerializedName("category_resources") val categoryResources: HashMap<String, CategoryResourceData>? = null
)
