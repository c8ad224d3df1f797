/*
 * Maps the "lm-video" element tag to the common video view and hands that view the same tag
 * string.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.videodocker.LynxCommonVideo
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LmVideoBehavior : Behavior("lm-video") {
  override fun createUI(context: LynxContext?): LynxUI<*> {
    return LynxCommonVideo(context, "lm-video")
  }
}
