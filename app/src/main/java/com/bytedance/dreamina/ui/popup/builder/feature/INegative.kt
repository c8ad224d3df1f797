/*
 * Holds settings for a popup's secondary button and binds them to a TextView. withTextRes4 stores
 * the label resource and a click guard in one chained call. bindButton2 picks text4 over textRes4,
 * and hides the view and returns false when neither is set. Otherwise it applies the optional
 * color and pixel size, shows the view and attaches onClick through ViewUtils.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.util.TypedValue
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

/**
 * 次要按钮相关属性
 */
interface INegative<T : Any> {
  /**
   * 可选: 设置次要按钮文案资源ID, 优先 [text4] > [textRes4]
   */
  var textRes4: Int

  /**
   * 可选: 设置次要按钮文案, 优先 [text4] > [textRes4]
   */
  val text4: CharSequence?

  /**
   * 可选: 次要按钮点击开关
   */
  var clickGuard2: () -> Boolean

  /**
   * 可选: 设置次要按钮文字颜色
   */
  val textColor4: Int?

  /**
   * 可选: 设置次要按钮文字大小
   */
  val textSize4: Float?

  /**
   * 设置次要按钮资源ID
   */
  fun withTextRes4(resId: Int, clickGuard: () -> Boolean): T {
    textRes4 = resId
    this.clickGuard2 = clickGuard
    return this as T
  }

  fun bindButton2(
    view: TextView,
    onClick: (TextView) -> Unit
  ): Boolean {
    // text4 = "" counts as unset, so a non-zero textRes4 is used instead.
    val hasText = when {
      text4.isNullOrEmpty().not() -> {
        view.text = text4
        true
      }

      textRes4 != 0 -> {
        view.setText(textRes4)
        true
      }

      else -> false
    }
    if (!hasText) {
      view.gone()
      return false
    }
    textColor4?.let { view.setTextColor(it) }
    textSize4?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    view.visible()
    with(ViewUtils) { view.setOnDebouncedClickListener(block = onClick) }
    return true
  }
}
