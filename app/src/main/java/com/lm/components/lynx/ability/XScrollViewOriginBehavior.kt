/*
 * Passes "x-scroll-view-origin" to Behavior, and each createUI call returns a newly built
 * LynxScrollView for the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.bytedance.ies.xelement.LynxScrollView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XScrollViewOriginBehavior : Behavior("x-scroll-view-origin") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxScrollView(context)
    }
}
