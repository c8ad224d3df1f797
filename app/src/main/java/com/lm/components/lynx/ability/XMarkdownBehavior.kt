/*
 * Maps the "x-markdown" element to two objects, each built fresh per call: a MarkdownShadowNode
 * from createShadowNode, and a MarkdownUI from createUI for the view.
 */
package com.lm.components.lynx.ability

import com.bytedance.xelement.markdown.MarkdownShadowNode
import com.bytedance.xelement.markdown.MarkdownUI
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

class XMarkdownBehavior : Behavior("x-markdown") {

    override fun createShadowNode(): ShadowNode {
        return MarkdownShadowNode()
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        return MarkdownUI(context)
    }
}
