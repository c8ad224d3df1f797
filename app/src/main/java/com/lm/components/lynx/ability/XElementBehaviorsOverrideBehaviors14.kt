/*
 * Maps "x-video" to LynxVideoManager; the context parameter is nullable here and is passed
 * straight through without a check.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxVideoManager
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors14 : Behavior("x-video") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxVideoManager(context)
    }
}
