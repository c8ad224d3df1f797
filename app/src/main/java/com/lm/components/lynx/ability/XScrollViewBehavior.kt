/*
 * Maps the "x-scroll-view" element tag to a nested scroll view UI, created new from the context
 * for each element.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.nestedscroll.LynxNestedScrollView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XScrollViewBehavior: Behavior("x-scroll-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxNestedScrollView(context)
    }
}
