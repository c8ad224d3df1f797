/*
 * Maps the "lv-lynxview" element to a LynxSubPage built from the given context.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.childpage.LynxSubPage
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * lv-lynxview
 * @title lv-lynxview Behavior
 */
class LynxViewBehavior : Behavior("lv-lynxview") {

    /**
     * The context is declared nullable here and is passed on to LynxSubPage as is.
     */
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxSubPage(context)
    }
}
