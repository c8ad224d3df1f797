/*
 * Checkbox that applies its text style once inflation finishes and, with ReplaceFontConfig's debug
 * switch on, lets only red text color through.
 */
package com.mimenix.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.mimenix.theme.config.ReplaceFontConfig
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.applyTextStyle
import com.mimenix.theme.text.resolveTypeface

class VegaCheckBox : AppCompatCheckBox {

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

  fun setVegaTextStyle(style: VegaTextStyle) {
    // Ignores the style entirely while ReplaceFontConfig is disabled.
    if (!ReplaceFontConfig.isEnable()) {
      return
    }
    setTypeface(resolveTypeface(style))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Uses applyTextStyle's no-argument form, since this class reads no font attributes.
    applyTextStyle()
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
      // Any color list, including null, becomes solid red through the int overload.
      this.setTextColor(Color.RED)
           } else {
             super.setTextColor(colors)
           }
  }
}
