/*
 * Douyin channel settings registered with the share manager; BdEntryActivity looks them up by
 * class to reach openMainPage after a share returns.
 */
package com.mimenix.ug_share_douyin.api

import android.app.Activity
import android.net.Uri
import com.mimenix.ug_share.api.IShareChannelInitConfig

data class DouyinShareChannelConfig(
    val clientKey: String,
    val defaultTopic: List<String>?,
    val openMainPage: (Activity) -> Unit,
    val shareFilePermission: (String) -> Uri,
    val enableFetchPublishInfo: Boolean,
): IShareChannelInitConfig
