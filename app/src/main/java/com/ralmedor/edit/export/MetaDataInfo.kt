package com.ralmedor.edit.export

import com.google.gson.annotations.SerializedName

/**
 * 元数据信息类
 */
data class MetaDataInfo(
    @SerializedName("os")
    private var os: String = "",

    @SerializedName("videoId")
    private var videoId : String = "",

    @SerializedName("product")
    private var product: String = "",

    @SerializedName("editType")
    private var editType: String = "",

    @SerializedName("exportType")
    private var exportType: String = "",

    @SerializedName("original_edittype")
    private var originalEditType: String = "",

    @SerializedName("appVersion")
    private var appVersion: String = "",

    @SerializedName("generate_id")
    private var generateId: String = "",

    @SerializedName("generate_version")
    private var generateVersion: String = "",

    @SerializedName("uid")
    private var uid: String = ""
)
