/*
 * Maps the "x-overlay" tag to LynxOverlayViewProxy, returning one new instance for each createUI
 * call on a non-null context.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.overlay.LynxOverlayViewProxy
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors15 : Behavior("x-overlay") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxOverlayViewProxy(context)
    }
}
