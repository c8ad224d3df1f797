/*
 * Passes "lv-media-selector" to Behavior, and each createUI call returns a newly built
 * LynxMediaSelector made from the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.lm.components.lynx.view.chatedit.LynxMediaSelector
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * 媒体选择组
 */
class LvMediaSelectorBehavior: Behavior("lv-media-selector") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxMediaSelector(context)
    }
}
