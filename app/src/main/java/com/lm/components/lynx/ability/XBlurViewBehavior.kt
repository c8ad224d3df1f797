/*
 * Passes "x-blur-view" to Behavior, and createUI returns a new UIBlurView for the given context,
 * declared as LynxUI<View>.
 */
package com.lm.components.lynx.ability

import android.view.View
import com.bytedance.ies.xelement.blur.UIBlurView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XBlurViewBehavior : Behavior("x-blur-view") {
    override fun createUI(context: LynxContext): LynxUI<View> {
        return UIBlurView(context)
    }
}
