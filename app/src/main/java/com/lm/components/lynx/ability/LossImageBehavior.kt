/*
 * Passes "loss-image" to Behavior, and each createUI call returns a newly built UILossImage bound
 * to the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.lm.components.lynx.view.lossimage.UILossImage
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LossImageBehavior : Behavior("loss-image") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return UILossImage(context)
    }
}
