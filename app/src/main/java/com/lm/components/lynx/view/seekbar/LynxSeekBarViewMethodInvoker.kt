package com.lm.components.lynx.view.seekbar

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

// Lynx resolves this class by its name, so the "$$" form has to stay.
class `LynxSeekBarView$$MethodInvoker`() : LynxUIMethodInvoker<LynxSeekBarView> {
  override fun invoke(view: LynxSeekBarView, method: String, params: ReadableMap, callback: Callback) {
    when (method) {
      "innerText" -> view.innerText(params, callback)
      "boundingClientRect" -> view.boundingClientRect(params, callback)
      "takeScreenshot" -> view.takeScreenshot(params, callback)
      "fetchAccessibilityTargets" -> view.fetchAccessibilityTargets(params, callback)
      "requestUIInfo" -> view.requestUIInfo(params, callback)
      "requestAccessibilityFocus" -> view.requestAccessibilityFocus(params, callback)
      "scrollIntoView" -> view.scrollIntoView(params, callback)
      else -> callback.invoke(3)
    }
  }
}
