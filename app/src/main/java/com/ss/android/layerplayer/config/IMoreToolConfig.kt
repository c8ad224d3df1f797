/*
 * Declares the items a more-functions panel is built from: full items supply a layout resource,
 * receive their inflated view, and get show and dismiss callbacks, while icon items only decide
 * whether they appear.
 */
package com.ss.android.layerplayer.config

import android.view.View

/**
 * 更多功能面板的 Item 配置
 * 新业务方的 Item，自己实现 IBaseMoreFuncItem 即可
 */
interface IMoreToolConfig {
  interface IBaseMoreFuncItem {
    fun onViewCreated(itemView: View)

    /**
     * childView需要的布局文件
     */
    fun getLayoutRes(): Int

    /**
     * 开始显示
     */
    fun onStartShow()

    /**
     * 开始收起
     */
    fun onStartDismiss()
  }

  interface IBaseMoreFuncIconItem {
    fun canShow(): Boolean = true
  }

  fun getBaseMoreFuncIconItems(): ArrayList<IBaseMoreFuncIconItem>

  fun getBaseMoreFuncItems(): ArrayList<IBaseMoreFuncItem>
}
