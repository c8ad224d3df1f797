package com.bytedance.dreamina.storyimpl

/**
 * 审核状态数据类
 *
 * @param status 审核状态枚举
 * @param isVisible 是否需要展示
 * @param statusText 状态文案
 * @param showIcon 是否展示图标
 */
internal data class ReviewStatus(
  val status: InspirationPublishStatus? = null,
  val isVisible: Boolean = false,
  val statusText: String = "",
  val showIcon: Boolean = false
)
