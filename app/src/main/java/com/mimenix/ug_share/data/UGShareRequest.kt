package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

/**
 * 分享请求参数
 */
data class UGShareRequest(
    @SerializedName("scene")
    val scene: String? = "",

    @SerializedName("share_params_request")
    val shareParamsRequest: ShareParamsRequest? = null,

    @SerializedName("panel_params_request")
    val panelParamsRequest: PanelParamsRequest? = null
) {
}
