/*
 * Extra context for a resource request. CommonResourceReq turns it into a JSON string for its
 * extra field.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * actionType and actionTimes have no defaults, so Kotlin callers must supply both. latestShowTime
 * must be passed but may be null, and the last two fields are optional.
 */
data class CommonResourceExtraData(
    @SerializedName("action_type")
    val actionType: ActionType,
    @SerializedName("action_times")
    val actionTimes: Int,
    @SerializedName("latest_show_time")
    val latestShowTime: Map<String, Long>?,
    @SerializedName("enter_from")
    val enterFrom: String? = null,
    @SerializedName("remain_point")
    val remainPoint: Int? = null
) {
    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect

    }
}
