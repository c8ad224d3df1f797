/*
 * Holds one share channel's display settings, read from JSON through Gson's SerializedName keys:
 * channel type, an icon as text or a resource id, and a title and subtitle with their colors.
 */
package com.bytedance.ralmedor.ugapi.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so text fields start as empty strings and the resource and color
 * ints start as null.
 */
data class ChannelUiConfig(
    /**
     * 渠道
     */
    @SerializedName("channel_type")
    val channelType: String? = "",

    /**
     * 渠道图标
     */
    @SerializedName("icon")
    val icon: String? = "",

    /**
     * 渠道 icon 资源
     */
    @SerializedName("icon_res")
    val iconRes: Int? = null,

    /**
     * 渠道标题
     */
    @SerializedName("title")
    val title: String? = "",

    /**
     * 渠道标题文字颜色
     */
    @SerializedName("title_color")
    val titleColor: Int? = null,

    /**
     * 渠道副标题标题
     */
    @SerializedName("subTitle")
    val subTitle: String? = "",

    /**
     * 渠道副标题标题文字颜色
     */
    @SerializedName("sub_title_color")
    val subTitleColor: Int? = null,
)
