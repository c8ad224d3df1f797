/*
 * Holds one Gson-mapped flag under the key "enable", which defaults to false when absent.
 */
package com.mimenix.gallery.preview.compose.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ComposeGalleryPreviewConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<ComposeGalleryPreviewConfig>
