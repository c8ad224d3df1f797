/*
 * Passes "lv-common-text-editor" to Behavior, and each createUI call builds and returns a new
 * LynxCommonEditor for the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.widget.EditText
import com.lm.components.lynx.view.commonedit.LynxCommonEditor
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * 通用的编辑输入控件
 */
class LvCommonTextEditorBehavior: Behavior("lv-common-text-editor") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxCommonEditor(context)
    }
}
