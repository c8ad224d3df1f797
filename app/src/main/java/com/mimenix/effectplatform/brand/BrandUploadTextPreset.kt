/*
 * Gson model holding the URI found under the "temp_package_uri" key, empty by default.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadTextPreset(
    @SerializedName("temp_package_uri")
    val uri: String = ""
)
