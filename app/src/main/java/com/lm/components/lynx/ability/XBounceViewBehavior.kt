package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxBounceView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * x-bounce-view Behavior
 */
class XBounceViewBehavior : Behavior(
    "x-bounce-view",
    false,
    true
) {
    /**
     * 创建一个 LynxBounceView UI组件
     * @param context LynxContext对象
     * @return LynxBounceView UI组件对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // The boolean flags passed to Behavior are positional, so swapping them changes how
        // x-bounce-view is registered.
        return LynxBounceView(context)
    }
}
