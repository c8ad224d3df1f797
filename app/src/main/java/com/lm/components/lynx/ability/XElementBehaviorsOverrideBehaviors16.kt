/*
 * Maps "x-seekbar" to the app's own LynxSeekBarView from its lynx view package, passing the
 * possibly null context unchanged.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.seekbar.LynxSeekBarView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors16 : Behavior("x-seekbar") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxSeekBarView(context)
    }
}
