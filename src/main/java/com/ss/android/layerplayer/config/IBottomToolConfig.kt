/*
 * Describes bottom toolbar layers as a layer class plus half-screen and full-screen visibility
 * flags, supplied in two lists: external layers placed around the base one, and the base layers
 * themselves.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

/**
 * 底层工具栏层配置相关
 */
interface IBottomToolConfig {
  class BottomToolConfig(
    val className: Class<out BaseLayer>,
    val isShowHalf: Boolean, val isShowFull: Boolean
  ) {
    var addToWeight = false
    var ignoreIndexCheck = false
  }

  /**
   * 在底层外面加一层，用于展示新的功能 icon
   */
  fun getExternalFuncLayer(): ArrayList<BottomToolConfig>

  /**
   * 使用系统本身的底层层
   */
  fun getBaseFuncLayer(): ArrayList<BottomToolConfig>
}
