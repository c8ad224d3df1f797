/*
 * Font upload payload holding an optional nested font file object.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadFont(
    @SerializedName("font_file")
    val fontFile: BrandUploadFontFile? = null
)
