package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class MaterialSearchConfig(
    @SerializedName("group")
    val group: String,
    /** Whether the search box cycles through the gray words instead of showing one. */
    @SerializedName("enable_gray_word_carousel")
    val enableGrayWordCarousel: Boolean = false,
) : IConfig<MaterialSearchConfig> {
    /**
     * The default group v0 matches neither v1 nor v2, so both checks return false.
     */
    constructor() : this("v0")
}
