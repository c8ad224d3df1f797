package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class MaterialSearchConfig(
    @SerializedName("group")
    val group: String,
) : IConfig<MaterialSearchConfig> {
    /**
     * The default group v0 matches neither v1 nor v2, so both checks return false.
     */
    constructor() : this("v0")
}
