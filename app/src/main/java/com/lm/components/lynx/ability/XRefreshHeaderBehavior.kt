/*
 * Maps "x-refresh-header" to a refresh header UI and passes the flags false and true to Behavior
 * alongside the tag name.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxRefreshHeader
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRefreshHeaderBehavior : Behavior("x-refresh-header", false, true) {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRefreshHeader(context)
    }
}
