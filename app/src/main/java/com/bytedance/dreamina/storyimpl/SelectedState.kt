package com.bytedance.dreamina.storyimpl

/**
 * 选中状态数据类
 *
 * @param verticalGroupId 当前选中的vertical分组ID
 * @param lastVerticalGroupId 上一次选中的vertical分组ID
 * @param horizontalSelectedId 当前选中的horizontal item ID
 * @param lastHorizontalSelectedId 上一次选中的horizontal item ID
 * @param actualSelectedVideoId 实际选中的视频ID
 * @param updateTime 状态更新时间戳
 */
data class SelectedState(
  val verticalGroupId: String? = null,
  val lastVerticalGroupId: String? = null,
  val horizontalSelectedId: String? = null,
  val lastHorizontalSelectedId: String? = null,
  val actualSelectedVideoId: String? = null,
  val updateTime: Long = System.currentTimeMillis(),
)
