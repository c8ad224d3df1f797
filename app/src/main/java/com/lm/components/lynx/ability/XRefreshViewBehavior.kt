/*
 * Maps "x-refresh-view" to a pull refresh view UI, registered with the same false and true flags
 * as its header and footer.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxPullRefreshView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRefreshViewBehavior : Behavior("x-refresh-view", false, true) {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxPullRefreshView(context)
    }
}
