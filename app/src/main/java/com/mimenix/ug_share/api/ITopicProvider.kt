/*
 * Contract for a source of share topics. It states which platforms it supports, returns topics
 * through a callback instead of a return value, and reports a priority.
 */
package com.mimenix.ug_share.api

import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.ShareTopicInfo

// 接口定义
interface ITopicProvider {
    fun isSupported(platform: SharePlatform): Boolean
    fun getTopics(platform: SharePlatform,shareParams: ShareParams,callback: (List<ShareTopicInfo>) -> Unit)
    // 获取优先级
    fun getPriority(): Int
}
