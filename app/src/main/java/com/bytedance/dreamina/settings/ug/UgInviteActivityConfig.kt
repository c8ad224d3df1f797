/*
 * Holds four optional strings that Gson fills by their serialized JSON names. Each defaults to
 * null, so a field the JSON omits stays null.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

data class UgInviteActivityConfig(
    @SerializedName("no_credits_entrance_schema")
    val noCreditsEntranceSchema: String? = null,

    @SerializedName("generate_share_wechat_sub_content")
    val generateShareWechatSubContent: String? = null,

    @SerializedName("inspiration_share_wechat_sub_content")
    val inspirationShareWechatSubContent: String? = null,

    @SerializedName("share_panel_sub_content")
    val sharePanelSubContent: String? = null

)
