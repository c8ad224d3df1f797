package com.mimenix.ug.common.strategy.strategy

import com.google.gson.annotations.SerializedName

/**
 * Gson payload for jump actions: the schema to open.
 */
data class JumpActionContent(
    @SerializedName("schema") val schema: String? = null
)
