/*
 * Holds the body text settings of a popup builder and applies them to a TextView. The with…
 * setters store one value and return the builder cast to T, so calls can be chained. bindText2
 * reads text2 before textRes2, applies only the style fields that are non-null, and returns
 * whether the view is shown. hasContent gives the same answer without needing a view.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

/**
 * 正文文案（允许多行）相关属性
 */
interface IContent<T : Any> {

  /**
   * 可选：正文文案设置(也可使用 withText2 方法)
   */
  var text2: CharSequence?

  /**
   * 可选：正文文案设置资源ID(也可使用 withTextRes2 方法)
   */
  var textRes2: Int

  /**
   * 可选: 正文文案颜色 (也可使用 withTextColor 方法)
   */
  var textColor2: Int?

  /**
   * 可选: 正文文案大小(单位px)
   */
  val textSize2: Float?

  /**
   * 可选: 正文文案最大行数
   */
  val maxLines2: Int?

  /**
   * 可选: 正文对齐方式
   */
  val textAlignment: Int?

  /**
   * 可选: 正文字体样式
   */
  val textStyle2: Int?

  /**
   * 可选: 正文文字是否可选中
   */
  val isTextSelectable: Boolean

  fun bindText2(view: TextView): Boolean {
    val text = text2
    // A non-empty text2 wins over textRes2. An empty string counts the same as null, so
    // withText2("") falls back to the resource ID.
    val hasText = if (!text.isNullOrEmpty()) {
      view.text = text
      // 富文本中的链接需要可点击
      if (text is Spannable) {
        // Spannable text may carry link spans, and those only react to taps once
        // LinkMovementMethod is set.
        view.movementMethod = LinkMovementMethod.getInstance()
      }
      true
    } else {
      val textRes = textRes2
      if (textRes != 0) {
        view.setText(textRes)
        true
      } else {
        false
      }
    }
    if (!hasText) {
      view.gone()
      return false
    }
    textColor2?.let { view.setTextColor(it) }
    textSize2?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    maxLines2?.let { view.maxLines = it }
    textStyle2?.let { view.setTypeface(view.typeface, it) }
    // This is always applied, unlike the nullable fields above, so a false value also clears
    // selectability left over from an earlier bind.
    view.setTextIsSelectable(isTextSelectable)
    view.visible()
    return true
  }

  /**
   * 设置正文文案
   */
  fun withText2(text: CharSequence?): T {
    text2 = text
    return this as T
  }

  /**
   * 设置正文文案颜色
   */
  fun withTextColor(@ColorInt color: Int): T {
    textColor2 = color
    return this as T
  }

  /**
   * 设置正文文案资源ID
   */
  fun withTextRes2(@StringRes textRes: Int): T {
    textRes2 = textRes
    return this as T
  }

  /**
   * 判断是否设置了正文文案
   */
  fun hasContent(): Boolean {
    val textEmpty = text2.isNullOrEmpty()
    return !(textEmpty && textRes2 == 0)
  }
}
