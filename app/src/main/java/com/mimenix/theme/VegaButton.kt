/*
 * Button that reads four font attributes from XML or the default style, then applies the family,
 * style and weight through applyTextStyle. The style number read there is matched against
 * VegaTextStyle ordinals whenever a typeface is set, so every typeface passes through
 * resolveTypeface with that style. With ReplaceFontConfig's debug switch on, text colors other
 * than red are dropped and color lists become red.
 */
package com.mimenix.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.mimenix.start.LaunchLogger
import com.mimenix.theme.config.ReplaceFontConfig
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.applyTextStyle
import com.mimenix.theme.text.resolveTypeface

open class VegaButton : AppCompatButton {

  /**
   * Both constructors set all four to -1 before the attributes are read, and they stay -1 where an
   * attribute is absent.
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
    this.applyAttributes(attr, 0)
  }

  constructor(context: Context,
              attr: AttributeSet?,
              defStyleAttr: Int) : super(context, attr, defStyleAttr) {
    this.fontFamily = -1
    this.textStyle = -1
    this.fontWeight = -1
    this.fontSize = -1
    this.applyAttributes(attr, defStyleAttr)
  }

  // Reads the font attributes and applies them to the text
  private fun applyAttributes(set: AttributeSet?,
                              defStyleAttr: Int) {
    val arr = context.obtainStyledAttributes(set, intArrayOf(2131102075, 2131102076, 2131102077, 2131102078),
      defStyleAttr, 0)
    try {
      // Indices are positions in the attribute array passed above, not the order of these reads.
      this.fontFamily = arr.getInt(3, -1)
      this.textStyle = arr.getInt(2, -1)
      this.fontWeight = arr.getInt(0, -1)
      this.fontSize = arr.getDimensionPixelSize(1, -1)
    } finally {
      arr.recycle()
    }
    LaunchLogger.logTrace("VegaButton", "style: " + this.textStyle)
    this.applyTextStyle(this.fontFamily, this.textStyle, this.fontWeight)
  }

  fun setVegaTextStyle(style: VegaTextStyle) {
    // Goes through the overridden one-argument setTypeface, which resolves the result again with
    // the stored textStyle.
    setTypeface(resolveTypeface(style))
  }

  // Keeps the configured text style when a typeface is set
  override fun setTypeface(tf: Typeface?, style: Int) {
    // A textStyle of -1, or any value outside the enum's ordinals, falls back to
    // VegaTextStyle.None.
    val currentStyle = VegaTextStyle.values().find { it.ordinal == this.textStyle }
        ?: VegaTextStyle.None
    super.setTypeface(
      resolveTypeface(currentStyle, typeface = tf), style)
  }

  override fun setTypeface(tf: Typeface?) {
    val currentStyle = VegaTextStyle.values().find { it.ordinal == this.textStyle }
        ?: VegaTextStyle.None
    super.setTypeface(
      resolveTypeface(currentStyle, typeface = tf))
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
      // Routes through the int overload so the red color passes its debug filter.
      this.setTextColor(Color.RED)
           } else {
             super.setTextColor(colors)
           }
  }
}
