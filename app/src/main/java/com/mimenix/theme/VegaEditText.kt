/*
 * Edit text that applies its font fields after inflation and, with ReplaceFontConfig's debug
 * switch on, keeps only red text color.
 */
package com.mimenix.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.mimenix.theme.config.ReplaceFontConfig
import com.mimenix.theme.text.applyTextStyle

open class VegaEditText : AppCompatEditText {

  /**
   * No attributes are read, so the constructor's -1 values are what onFinishInflate passes to
   * applyTextStyle.
   */
  private var fontFamily = 0
  private var textStyle = 0
  private var fontWeight = 0
  private var fontSize = 0

  constructor(context: Context,
              attr: AttributeSet?) : super(context, attr) {
    this.fontFamily = -1
    this.textStyle = -1
    this.fontWeight = -1
    this.fontSize = -1
  }

  // Never returns null; an empty text is returned instead
  override fun getText(): Editable {
    val text = super.getText()
    // A new empty builder is made on each call, so edits to it do not reach the view's text.
    return text ?: SpannableStringBuilder()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    applyTextStyle(fontFamily, textStyle, fontWeight)
  }

  // With the debug switch on, only red text color is applied
  override fun setTextColor(color: Int) {
    if (ReplaceFontConfig.isDebugEnable()) {
      if (color != Color.RED) {
        return
      }
             super.setTextColor(color)
           } else {
             super.setTextColor(color)
           }
  }

  override fun setTextColor(colors: ColorStateList?) {
    if (ReplaceFontConfig.isDebugEnable()) {
      // Any color list, including null, becomes red through the int overload, so the debug filter
      // accepts it.
      this.setTextColor(Color.RED)
           } else {
             super.setTextColor(colors)
           }
  }
}
