/*
 * Describes one shared work: its id, type, duration, local path, owner uid and free-form JSON
 * data, with a Gson name for each field.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The type defaults to the UNKNOWN type value, and durationMs is non-null with a default of 0.
 * localPath and uid default to empty strings rather than null.
 */
data class ShareItemInfo(
        /**
         * 作品ID
         */
        @SerializedName("id") val id: String? = null,

        /**
         * 作品类型
         */
        @SerializedName("type") val type: String? = ShareItemInfoType.UNKNOWN.type,

        /**
         * 作品自定义参数
         */
        @SerializedName("meta_data") val metaData: JSONObject? = null,

        /**
         * 作品时长（毫秒）
         */
        @SerializedName("duration_ms") val durationMs: Long = 0,

        /**
         * 作品本地路径
         */
        @SerializedName("local_path") val localPath: String? = "",

        /**
         * 作品的用户id
         */
        @SerializedName("uid") val uid: String? = "",

        /**
         * 扩展字段
         */
        @SerializedName("ext_data") val extData: JSONObject? = null
)
