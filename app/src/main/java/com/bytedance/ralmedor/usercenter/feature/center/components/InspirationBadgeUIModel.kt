package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel

/**
 * 徽章 UI 状态模型
 * 用于在 UI 层表示徽章的显示状态
 */
data class InspirationBadgeUIModel(
    val iconUrl: String,
    val badgeId: String,
    val bizModel: InspirationBadgeBizModel?
)
