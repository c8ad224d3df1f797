/*
 * Lists top-bar layers for three slots, the icon slot and the first and second lines, each entry
 * pairing a layer class with half-screen and full-screen visibility flags.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

/**
 * 顶部配置信息相关
 */
interface ITopToolConfig {
  class TopToolConfig(
    val className: Class<out BaseLayer>,
    val isShowHalf: Boolean, val isShowFull: Boolean
  )

  /**
   * 顶部 Icon 功能位
   */
  fun getIconFuncLayer(): ArrayList<TopToolConfig>

  /**
   * 顶部第一行功能位
   */
  fun getFirstLineFuncLayer(): ArrayList<TopToolConfig>

  /**
   * 顶部第二行功能位
   */
  fun getSecondLineFuncLayer(): ArrayList<TopToolConfig>
}
