/*
 * Maps the "lv-ad-gromore-export" element to a LynxAdComponentView, the same UI class that
 * lv-ad-component and lv-ad-gromore return.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxAdComponentView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvAdGromoreExportBehavior : Behavior("lv-ad-gromore-export") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxAdComponentView(context)
    }
}
