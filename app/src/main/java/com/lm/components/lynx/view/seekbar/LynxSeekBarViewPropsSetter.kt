package com.lm.components.lynx.view.seekbar

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.`LynxUI$$PropsSetter`

// Lynx resolves this class by its name, so the "$$" form has to stay.
class `LynxSeekBarView$$PropsSetter`() : `LynxUI$$PropsSetter`() {
  override fun setProperty(element: LynxBaseUI, name: String, value: StylesDiffMap) {
    val seekBar = element as LynxSeekBarView
    when (name) {
      "progress" -> {
        seekBar.setProgress(value.getInt("progress", 0))
      }
      "progressBackgroundTint" -> {
        seekBar.setProgressBackgroundTint(value.getString("progressBackgroundTint"))
      }
      "max" -> {
        seekBar.setMaxProgress(value.getInt("max", 100))
      }
      "secondaryProgressTint" -> {
        seekBar.setSecondaryProgressTint(value.getString("secondaryProgressTint"))
      }
      "progressTint" -> {
        seekBar.setProgressTint(value.getString("progressTint"))
      }
      "thumbTint" -> {
        seekBar.setThumbTint(value.getString("thumbTint"))
      }
      "secondaryProgress" -> {
        seekBar.setSecondaryProgress(value.getInt("secondaryProgress", 0))
      }
      else -> {
        super.setProperty(element, name, value)
      }
    }
  }
}
