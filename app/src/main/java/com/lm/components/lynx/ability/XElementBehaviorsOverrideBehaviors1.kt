/*
 * Maps "x-text" to a LynxTextShadowNode for layout and a LynxTextUI for rendering, so both parts
 * of the element come from one behavior.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.text.text.LynxTextShadowNode
import com.bytedance.ies.xelement.text.text.LynxTextUI
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * Unlike most behaviors here, this one passes false and true to the Behavior constructor.
 */
internal class Behaviors1 : Behavior("x-text", false, true) {
    override fun createShadowNode(): ShadowNode {
        return LynxTextShadowNode()
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxTextUI(context)
    }
}
