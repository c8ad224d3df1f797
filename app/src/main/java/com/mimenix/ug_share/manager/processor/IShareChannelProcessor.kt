package com.mimenix.ug_share.manager.processor

import android.app.Activity
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.manager.ShareStateListener

/**
 * One implementation per share channel. Progress and outcome go through shareStateListener, not a
 * return value, so results may arrive asynchronously.
 */
interface IShareChannelProcessor {

    /**
     * 渠道分享处理
     * @param activity Activity
     * @param shareContent 分享内容
     * @param type 预设的标识
     * @param sharePlatformType 分享渠道的特殊标识
     * @param sharePanelChannelConfig 分享渠道在分享渠道弹窗中的展示
     * @param shareStateListener 分享状态回调
     */
    fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    )
}
