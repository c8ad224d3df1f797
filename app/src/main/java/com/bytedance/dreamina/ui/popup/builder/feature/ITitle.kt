/*
 * Holds title settings for a popup builder and applies them to a TextView. withText and
 * withTextRes store values and return the builder as T for chaining. bindText prefers a non-empty
 * text over textRes, and hides the view and returns false when neither is set. hasTitle applies
 * the same test without a view.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StringRes
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

/**
 * 标题相关属性
 */
interface ITitle<T : Any> {

  /**
   * 可选：标题文案设置(也可使用 withText 方法)
   */
  var text: CharSequence?

  /**
   * 可选：标题文案设置资源ID(也可使用 withTextRes 方法)
   */
  var textRes: Int

  /**
   * 可选: 标题文案颜色
   */
  val textColor: Int?

  /**
   * 可选: 标题文案大小(单位px)
   */
  val textSize: Float?

  /**
   * 可选: 标题文案最大行数
   */
  val maxLines: Int?

  /**
   * 可选: 标题字体样式
   */
  val textStyle: Int?

  fun bindText(view: TextView): Boolean {
    val title = text
    val hasText = if (!title.isNullOrEmpty()) {
      view.text = title
      true
    } else {
      val titleRes = textRes
      if (titleRes != 0) {
        view.setText(titleRes)
        true
      } else {
        false
      }
    }
    if (!hasText) {
      view.gone()
      return false
    }
    textColor?.let { view.setTextColor(it) }
    // The size is read as pixels, not sp.
    textSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    maxLines?.let { view.maxLines = it }
    // Passing the current typeface keeps its family and changes only the style, such as bold or
    // italic.
    textStyle?.let { view.setTypeface(view.typeface, it) }
    view.visible()
    return true
  }

  /**
   * 设置文字文案资源ID
   */
  fun withTextRes(@StringRes textRes: Int): T {
    this.textRes = textRes
    return this as T
  }

  /**
   * 设置文字文案
   */
  fun withText(text: CharSequence?): T {
    this.text = text
    return this as T
  }

  /**
   * 判断是否设置了标题文案
   */
  fun hasTitle(): Boolean {
    val textEmpty = text.isNullOrEmpty()
    return !(textEmpty && textRes == 0)
  }
}
