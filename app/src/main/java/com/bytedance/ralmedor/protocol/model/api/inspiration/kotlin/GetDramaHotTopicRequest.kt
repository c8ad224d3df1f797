package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import java.io.Serializable

/**
 * 查询短剧热榜
 */
class GetDramaHotTopicRequest: Serializable
