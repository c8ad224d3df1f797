package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSugAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgentSug(

    // sug  id
    @SerializedName("sug_id")
    val sugID: String? = null,

    // sug title
    @SerializedName("title")
    val title: String? = null,

    // prompt
    @SerializedName("prompt")
    val prompt: String? = null,

    // source thread_id
    @SerializedName("source_thread_id")
    val sourceThreadID: String? = null,

    // loading text
    @SerializedName("loading_text")
    val loadingText: String? = null,

    // display copy
    @SerializedName("display_copy")
    val displayCopy: String? = null,

    // platform
    @SerializedName("platform")
    val platform: String? = null,

    // status
    @SerializedName("status")
    val status: Int? = null,

    // order: sorting order of the sug
    @SerializedName("sort_order")
    val sortOrder: Int? = null,

    // created_at: creation timestamp
    @SerializedName("created_at")
    val createdAt: Long? = null,

    // updated_at: last modification timestamp
    @SerializedName("updated_at")
    val updatedAt: Long? = null,

    // min_version: minimum version
    @SerializedName("min_version")
    val minVersion: String? = null,

    // max_version: maximum version
    @SerializedName("max_version")
    val maxVersion: String? = null,

    // editor
    @SerializedName("editor")
    val editor: String? = null,

    // Gray rules
    @SerializedName("gray_list")
    val grayList: String? = null,

    // asset list of the sug
    @SerializedName("asset_list")
    val assetList: List<PromptSugAsset>? = null

): Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
