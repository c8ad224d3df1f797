/*
 * Bundles what a save panel is opened with: a required scene string, plus an optional UI config,
 * channel list, share listener and reporter, all held as mutable vars.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.dreamina.ugapi.listener.SavePanelListener
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.ArrayList

data class SaveContent(
    // 保存面板来源
    var scene: String,

    // 面板UI配置
    var panelUIConfig: SavePanelUIConfig? = null,

    // 渠道配置信息
    var channelConfig: ArrayList<SavePanelChannelConfig>? = null,

    // 分享结果监听
    var shareStateListener: SavePanelListener? = null,

    // 处理相关埋点上报的功能
    var saveReporter: SavePanelReporter? = null
) {
    /**
     * The companion holds only the static hook field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
