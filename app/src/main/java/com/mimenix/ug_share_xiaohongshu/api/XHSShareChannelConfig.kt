package com.mimenix.ug_share_xiaohongshu.api

import android.net.Uri
import com.mimenix.ug_share.api.IShareChannelInitConfig

/**
 * 描述   : 小红书分享的初始化配置
 */
data class XHSShareChannelConfig(
    val appId: String,
    val shareFilePermission: (filePath: String) -> Uri
) : IShareChannelInitConfig
