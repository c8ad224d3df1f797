/*
 * Maps "x-inline-text" to a LynxInlineTextShadowNode for layout only; unlike "x-text", no createUI
 * override is given here.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.text.inlinetext.LynxInlineTextShadowNode
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.shadow.ShadowNode

internal class Behaviors2 : Behavior("x-inline-text") {
    override fun createShadowNode(): ShadowNode {
        return LynxInlineTextShadowNode()
    }
}
