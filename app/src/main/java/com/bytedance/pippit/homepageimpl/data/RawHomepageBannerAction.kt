/*
 * Gson mapping of a banner jump action as two nullable strings, action_type and value.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class RawHomepageBannerAction(
    // 跳转目标类型。
    @SerializedName("action_type")
    val actionType: String? = null,

    // 跳转目标值。
    @SerializedName("value")
    val value: String? = null
)
