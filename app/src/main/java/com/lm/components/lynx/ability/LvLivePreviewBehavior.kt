/*
 * Maps the "lv-live-preview" element tag to a live preview view built from a context that may be
 * null.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.videodocker.LynxCommonOpenLivePreview
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvLivePreviewBehavior : Behavior("lv-live-preview") {
  override fun createUI(context: LynxContext?): LynxUI<*> {
    return LynxCommonOpenLivePreview(context)
  }
}
