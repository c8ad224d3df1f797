/*
 * Holds the parameters for creating a UGC inspiration, mapped with Gson. Each SerializedName keeps
 * the JSON key equal to its property name, so renaming a property does not change the JSON keys.
 */
package com.mimenix.ugc

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields may be null. Gson's default serializer leaves null fields out of its output
 * unless serializeNulls is enabled.
 */
data class CreateUgcInspirationParams(
    @SerializedName("workspaceId")
    val workspaceId: String,
    @SerializedName("inspirationType")
    val inspirationType: String,
    @SerializedName("sourceTaskInfo")
    val sourceTaskInfo: String,
    @SerializedName("title")
    val title: String,
    /**
     * 关联的活动ID列表
     */
    @SerializedName("activityIdList")
    val activityIdList: List<Long>?,
    /**
     * 声明作品为公有素材
     */
    @SerializedName("isPublicMaterial")
    val isPublicMaterial: Boolean,
    @SerializedName("version")
    val version: String,
    @SerializedName("specifiedResultId")
    val specifiedResultId: String?,
    @SerializedName("specifiedResultPlatform")
    val specifiedResultPlatform: Int?,
    /**
     * 埋点信息
     */
    @SerializedName("reportEventInfo")
    val reportEventInfo: Map<String, Any>?,
    /**
     * 挑战话题
     */
    @SerializedName("challengeTopic")
    val challengeTopic: String?,
    @SerializedName("specialSetting")
    val specialSetting: String?
)
