/*
 * Contract for a share panel's channel handling: it lists channel configs, handles a channel click
 * with a state listener, and receives the panel's show and close events.
 */
package com.mimenix.ug_share.api

import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.manager.ShareStateListener

interface IShareChannelManager {
    fun getShareChannelInfo(): List<SharePanelChannelConfig>
    fun clickChannel(channelType: String, shareStateListener: ShareStateListener)
    fun onShow()
    fun onClose(needReportCloseEvent: Boolean)
}
