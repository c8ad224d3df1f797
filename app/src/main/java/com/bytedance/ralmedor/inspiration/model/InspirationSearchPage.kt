package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse

/**
 * 灵感搜索查询结果
 *
 * @property feed 搜索接口返回的列表流
 * @property searchId 搜索 Id
 * @property cursor 下次查询的游标
 * @property hasMore 是否更多
 * @property storyOutlineIds 灵感 Id 到 storyOutlineId 的映射
 */
data class InspirationSearchPage(
    val feed: ListFeedInspirationResponse,
    val searchId: String?,
    val cursor: String?,
    val hasMore: Boolean,
    val storyOutlineIds: Map<String, String>,
)
