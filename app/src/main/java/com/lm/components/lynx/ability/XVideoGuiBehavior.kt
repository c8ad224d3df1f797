/*
 * Maps "x-video-gui" to a video docker UI; unlike the common video tags, no tag string is passed
 * to the view.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.videodocker.LynxVideoDocker
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XVideoGuiBehavior : Behavior("x-video-gui") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxVideoDocker(context)
    }
}
