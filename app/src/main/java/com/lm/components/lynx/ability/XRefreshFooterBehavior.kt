/*
 * Maps "x-refresh-footer" to a refresh footer UI; the header, footer and refresh view behaviors
 * all pass the same two extra flags.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxRefreshFooter
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRefreshFooterBehavior : Behavior("x-refresh-footer", false, true) {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRefreshFooter(context)
    }
}
