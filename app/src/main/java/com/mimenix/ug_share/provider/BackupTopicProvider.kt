package com.mimenix.ug_share.provider

import com.mimenix.ug_share.api.ITopicProvider
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.ShareTopicInfo
import kotlin.Unit

/**
 * 备份话题提供者
 * 优先级为 Int.MAX_VALUE，支持所有平台
 * 从 ShareParams.backupTopic 获取话题列表
 */
class BackupTopicProvider : ITopicProvider {

    override fun getTopics(
        platform: SharePlatform,
        shareParams: ShareParams,
        callback: (List<ShareTopicInfo>) -> Unit
    ) {
        // A null backupTopic passes an empty list to the callback. Each string becomes one
        // ShareTopicInfo.
        val topics = shareParams.backupTopic?.map { ShareTopicInfo(it) }
        callback(topics.orEmpty())
    }

    override fun isSupported(platform: SharePlatform): Boolean = true

    override fun getPriority(): Int = Int.MAX_VALUE
}
