package com.bytedance.ralmedor.ugapi.bean

import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.dreamina.ugapi.bean.ShareChannelConfig
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareParamsRequest

/**
 * 这是 panel 的外部配置类
 * @param scene 分享场景
 * @param shareParamsRequest 分享参数（包括文案、小程序、图片、链接）
 * @param panelParamsRequest panel 请求参数
 * @param channelConfig 上层决定 panel 要显示的渠道及其优先级顺序
 * @param sharePanelListener panel 相关监听事件
 * @param presentationScene 用于封面素材页显示时区分 scene 和 presentationScene，默认与 scene 相同
 * @param allowWechatForChallengeResult 是否允许挑战结果分享到微信，默认为 false
 */
class SharePanelContent(
    val scene: String,
    val shareParamsRequest: ShareParamsRequest,
    val panelParamsRequest: PanelParamsRequest,
    val panelUiConfig: PanelUiConfig,
    val channelConfig: ArrayList<ShareChannelConfig>? = null,
    val sharePanelListener: SharePanelListener,
    val presentationScene: String = scene,
    val allowWechatForChallengeResult: Boolean = false
)
