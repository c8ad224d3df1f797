/*
 * Holds one generation history item as Gson reads it: ids, status and stage, time strings,
 * prompts, commercial and queue info, material thumbnails and product results. Loosely shaped
 * payloads are not parsed here. They stay as strings (input, output, business_info, raw_payload)
 * or as an untyped JsonElement (thread_extra), so callers decode them later.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor that Gson
 * can use, and any key missing from the JSON simply leaves its field null.
 */
data class ProductHistoryGenerateLightInfo(
    @SerializedName("generate_id")
    val generateId: String? = null,
    @SerializedName("generate_type")
    val generateType: String? = null,
    @SerializedName("generate_version")
    val generateVersion: Long? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("stage")
    val stage: String? = null,
    @SerializedName("business_info")
    val businessInfo: String? = null,
    @SerializedName("input")
    val input: String? = null,
    @SerializedName("thread_extra")
    val threadExtra: JsonElement? = null,
    @SerializedName("output")
    val output: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("err_msg")
    val errMsg: String? = null,
    @SerializedName("commercial_info")
    val commercialInfo: ProductHistoryGenerateLightCommercialInfo? = null,
    @SerializedName("display_prompt")
    val displayPrompt: String? = null,
    @SerializedName("run_queue_info")
    val runQueueInfo: ProductHistoryGenerateLightRunQueueInfo? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("material_thumbnails")
    val materialThumbnails: List<ProductHistoryGenerateLightMaterialThumbnail>? = null,
    @SerializedName("results")
    val results: List<ProductHistoryGenerateLightProductResult>? = null,
    @SerializedName("raw_payload")
    val rawPayload: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("project_id")
    val projectId: Long? = null,
    @SerializedName("novel_meta_info")
    val novelMetaInfo: ProductHistoryGenerateLightNovelMetaInfo? = null
)
