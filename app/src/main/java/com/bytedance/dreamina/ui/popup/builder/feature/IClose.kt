/*
 * Shows or hides a popup's close button: bindClose asks the implementer's shouldShow(), and only
 * when it returns true does it make the ImageView visible and attach onClick through ViewUtils.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.widget.ImageView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

/**
 * 关闭按钮相关属性
 */
interface IClose<T : Any> {

  fun bindClose(view: ImageView, onClick: (ImageView) -> Unit): Boolean {
    if (!shouldShow()) {
      view.gone()
      return false
    }
    view.visible()
    with(ViewUtils) { view.setOnDebouncedClickListener(block = onClick) }
    return true
  }

  /**
   * 是否展示关闭按钮
   */
  fun shouldShow(): Boolean
}
