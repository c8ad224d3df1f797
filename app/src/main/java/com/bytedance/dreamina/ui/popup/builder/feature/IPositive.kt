/*
 * Holds settings for a popup's primary button and binds them to a TextView. withTextRes stores the
 * label resource and the clickGuard lambda together, then returns the builder as T for chaining.
 * bindButton shows text3 if it is non-empty, otherwise textRes3. When both are unset it hides the
 * view and returns false.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.util.TypedValue
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

/**
 * 正向按钮相关属性
 */
interface IPositive<T : Any> {

  /**
   * 可选:正向按钮文案资源ID, 优先 [text3] > [textRes3]
   */
  var textRes3: Int
  /**
   * 可选:正向按钮文案, 优先 [text3] > [textRes3]
   */
  val text3: CharSequence?
  /**
   * 可选:正向按钮文字颜色
   */
  val textColor3: Int?
  /**
   * 可选: 正向按钮文字大小
   */
  val textSize3: Float?

  /**
   * 可选:正向按钮点击开关
   */
  var clickGuard: () -> Boolean

  /**
   * 绑定正向按钮点击
   */
  fun bindButton(view: TextView, onClick: (TextView) -> Unit): Boolean {
    val hasText = when {
      text3.isNullOrEmpty().not() -> {
        view.text = text3
        true
      }

      textRes3 != 0 -> {
        view.setText(textRes3)
        true
      }

      else -> false
    }
    if (!hasText) {
      view.gone()
      return false
    }
    // Color and size are applied only when set, so unset values keep whatever the layout defines.
    // The size is in pixels.
    textColor3?.let { view.setTextColor(it) }
    textSize3?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    view.visible()
    with(ViewUtils) { view.setOnDebouncedClickListener(block = onClick) }
    return true
  }

  /**
   * 设置正向按钮资源ID
   */
  fun withTextRes(resId: Int, clickGuard: () -> Boolean): T {
    textRes3 = resId
    this.clickGuard = clickGuard
    return this as T
  }
}
