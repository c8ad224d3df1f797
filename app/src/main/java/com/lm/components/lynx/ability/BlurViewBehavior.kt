package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.blur.UIBlurView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * blur-view
 * @title blur-view Behavior
 */
class BlurViewBehavior() : Behavior("blur-view") {
    /**
     * 创建blur视图
     * @param context LynxContext对象
     * @return blur视图的LynxUI对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // Each blur-view element in a template gets its own UIBlurView, bound to that context.
        return UIBlurView(context)
    }
}
