/*
 * Maps the "lv-simple-video" tag to the same common video view as the other video tags, which
 * differ only by tag string.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.videodocker.LynxCommonVideo
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvSimpleVideoBehavior : Behavior("lv-simple-video") {
  override fun createUI(context: LynxContext?): LynxUI<*> {
    return LynxCommonVideo(context, "lv-simple-video")
  }
}
