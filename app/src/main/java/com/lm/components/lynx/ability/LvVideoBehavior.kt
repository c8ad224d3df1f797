/*
 * Maps the "lv-video" element tag to the common video view, which gets this tag string as its
 * second argument.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.videodocker.LynxCommonVideo
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvVideoBehavior : Behavior("lv-video") {
  override fun createUI(context: LynxContext?): LynxUI<*> {
    return LynxCommonVideo(context, "lv-video")
  }
}
