/*
 * Maps the "lv-json-view" element to a LynxJSONViewer, created anew from the given Lynx context on
 * each createUI call.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.json.LynxJSONViewer
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * lv-json-view
 * @title lv-json-view Behavior
 */
class LvJsonViewBehavior() : Behavior("lv-json-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxJSONViewer(context)
    }
}
