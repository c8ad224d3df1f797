/*
 * Describes the share panel's look and behaviour as read from JSON: title, background color,
 * outside-touch and close-button handling, entries per row, image type, and a list of per-channel
 * ChannelUiConfig entries.
 */
package com.bytedance.ralmedor.ugapi.bean

import com.google.gson.annotations.SerializedName

/**
 * Flags and the row count default to concrete values, so a config built without arguments closes
 * on outside touch, shows the close button and lays out two entries per row.
 */
data class PanelUiConfig(

    /**
     * 分享面板标题
     */
    @SerializedName("title")
    val title: String? = null,

    /**
     * 点击弹窗外取消分享
     */
    @SerializedName("close_when_touch_outside")
    val closeWhenTouchOutside: Boolean = true,

    /**
     * 分享面板背景色
     */
    @SerializedName("background_color")
    val backgroundColor: String? = "",

    /**
     * 图标点击区域在一行中的排列个数
     */
    @SerializedName("num_in_row")
    val numInRow: Int = 2,

    /**
     * 是否显示面板上的关闭按钮
     */
    @SerializedName("show_close_button")
    val showCloseButton: Boolean = true,

    /**
     * 图片分享类型
     */
    @SerializedName("image_type")
    val imageType: String? = null,

    /**
     * 渠道列表 ui 配置信息
     */
    @SerializedName("channel_ui_configs")
    val channelUiConfigs: List<ChannelUiConfig>? = null,

    @SerializedName("support_share_douyin_loading_cancel")
    val supportShareDouyinLoadingCancel: Boolean? = true,

    @SerializedName("support_forward")
    val supportForward: Boolean? = true
)
