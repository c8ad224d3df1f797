/*
 * Supplies the layer classes a container creates at each playback stage: initialisation, video
 * binding, render start, completion and fullscreen. The bind and completion lists default to null,
 * so implementers may leave those stages empty.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

/**
 * 子容器配置接口，通过配置注册Layer
 */
interface ILayerCreateConfig {
  /**
   * 初始化时实例化的Layer
   */
  fun getInitLayerClassName(): ArrayList<Class<out BaseLayer>>

  /**
   * 视频绑定时需要展示的Layer
   */
  fun getBindLayerClassName(): ArrayList<Class<out BaseLayer>>? = null

  /**
   * 播放器Render开始时需要展示的Layer
   */
  fun getRenderStartedLayerClassName(): ArrayList<Class<out BaseLayer>>

  /**
   * 视频播放完毕后需要展示的Layer
   */
  fun getCompleteLayerClassName(): ArrayList<Class<out BaseLayer>>? = null

  /**
   * 全屏时的Layer配置
   */
  fun getFullscreenLayerClassName(): ArrayList<Class<out BaseLayer>>

  /**
   * Still abstract, so every implementer must override it even though it is deprecated.
   */
  @Deprecated(
    "not used anymore", ReplaceWith("onRenderStarted", "onPageRefresh")
  )
  fun getPlayerStartedLayerClassName(): ArrayList<Class<out BaseLayer>>
}
