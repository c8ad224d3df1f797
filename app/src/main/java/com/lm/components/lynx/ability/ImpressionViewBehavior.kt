package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxImpressionView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * x-impression-view Behavior
 */
class ImpressionViewBehavior() : Behavior("x-impression-view") {

    /**
     * 创建 LynxImpressionView 对象
     * @param context LynxContext 对象
     * @return LynxImpressionView 对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // The tag string passed to Behavior must match the template element name, so renaming it
        // breaks templates.
        return LynxImpressionView(context)
    }
}
