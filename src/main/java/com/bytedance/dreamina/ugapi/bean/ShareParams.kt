/*
 * Holds a share payload that Gson fills from snake_case JSON, plus helpers that read values out of
 * the loosely typed items array. getShareStatus, getIsNotAllowShare and getShareTargetTypeIsImage
 * look only at the first element of items. getDownloadId instead uses curSelectIndex to pick an
 * element. Each helper catches parsing failures and returns a fixed default rather than throwing.
 */
package com.bytedance.dreamina.ugapi.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareParams(
    @SerializedName("template_id")
    val templateId: String? = "",
    @Deprecated("metaData is deprecated")
    @SerializedName("meta_data")
    val metaData: JsonElement?,
    @SerializedName("user_info")
    val userInfo: ShareUserInfo?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_sub_title")
    val shareSubTitle: String?,
    @SerializedName("share_cover")
    val shareCover: String?,
    @SerializedName("activity_params")
    val activityParams: ActivityParams?,
    @SerializedName("extra_query")
    val extraQuery: JsonElement?,
    @SerializedName("cur_select_index")
    val curSelectIndex: Int?,
    @SerializedName("items")
    val items: JsonElement?
) : Serializable {

    /**
     * Returns share_status of the first item. It is null when items is missing, not an array or
     * empty, when the key is absent, or when a cast fails inside runCatching.
     */
    fun getShareStatus(): Int? {
        runCatching {
            val jsonArray = items?.asJsonArray
            if (jsonArray != null) {
                for (temp in jsonArray) {
                    val json = temp.asJsonObject
                    return json.get("share_status")?.asInt
                }
            }
        }
        return null
    }

    /**
     * 数据源中，share_status = 2 时，表示模版不允许分享
     */
    fun getIsNotAllowShare(): Boolean {
        runCatching {
            val jsonArray = items?.asJsonArray
            if (jsonArray != null) {
                for (temp in jsonArray) {
                    val json = temp.asJsonObject
                    return json.get("share_status")?.asInt == 2
                }
            }
        }
        // This line is reached when items is null or empty or fails to parse, so an unreadable
        // payload counts as not shareable. A first item without share_status returns false
        // instead, because null == 2 is false.
        return true
    }



    /**
     * 返回当前sharedata中的资源类型，是不是图片
     */
    fun getShareTargetTypeIsImage(): Boolean {
        runCatching {
            val jsonArray = items?.asJsonArray
            if (jsonArray != null) {
                for (temp in jsonArray) {
                    val json = temp.asJsonObject
                    return json.get("effect_type")?.asString == "image"
                }
            }
        }
        return false
    }


    fun getDownloadId(): String? {
        try {
            val intems = this.items?.asJsonArray
            val index = this.curSelectIndex ?: 0
            // The index defaults to 0. With three items, an index of 3 or -1 fails this range
            // check and the method returns null.
            if (index in 0 until (intems?.size() ?: 0)) {
                return intems?.get(index)?.asJsonObject?.let {
                    if (it.get("effect_id") != null) {
                        it.get("effect_id").asString
                    } else {
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }
}
