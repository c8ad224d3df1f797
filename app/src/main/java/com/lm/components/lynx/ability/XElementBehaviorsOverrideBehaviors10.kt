/*
 * Maps the "lottie-view" tag to a LynxBytedLottieView, built fresh for each element from the
 * non-null LynxContext the framework passes.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.bytedlottie.LynxBytedLottieView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors10 : Behavior("lottie-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxBytedLottieView(context)
    }
}
