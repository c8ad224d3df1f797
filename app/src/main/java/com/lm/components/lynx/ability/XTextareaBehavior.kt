/*
 * Passes "x-textarea" to Behavior and overrides two factories: createShadowNode supplies an
 * AutoHeightInputShadowNode, and createUI supplies a LynxTextAreaView typed over EditText.
 */
package com.lm.components.lynx.ability

import android.widget.EditText
import com.bytedance.ies.xelement.input.AutoHeightInputShadowNode
import com.bytedance.ies.xelement.input.LynxTextAreaView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

class XTextareaBehavior : Behavior("x-textarea") {
    /**
     * Each call returns a new node, not a shared instance.
     */
    override fun createShadowNode(): ShadowNode {
        return AutoHeightInputShadowNode()
    }

    override fun createUI(context: LynxContext): LynxUI<EditText> {
        return LynxTextAreaView(context)
    }
}
