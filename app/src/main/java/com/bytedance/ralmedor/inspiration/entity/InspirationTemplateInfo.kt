/*
 * Template record read through Gson by its serialized names; only templateId is required, and
 * every field is private.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

data class InspirationTemplateInfo(
    @SerializedName("templateId")
    private val templateId: String,
    @SerializedName("category")
    private val category: String? = null,
    @SerializedName("prompt")
    private val prompt: String? = null
)
