package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BadgeItem
import com.google.gson.annotations.SerializedName

/**
 * 徽章列表包装类
 */
data class BadgeListWrapper(
    @SerializedName("badges")
    val badgeList: List<BadgeItem>? = null
)
