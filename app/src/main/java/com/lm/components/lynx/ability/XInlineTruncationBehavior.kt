/*
 * Registers "x-inline-truncation" by overriding only shadow node creation, which returns a new
 * inline truncation shadow node for each element.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.text.inlinetruncation.LynxInlineTruncationShadowNode
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.shadow.ShadowNode

/**
 * XInlineTruncation behavior
 *
 */
class XInlineTruncationBehavior : Behavior("x-inline-truncation") {

    override fun createShadowNode(): ShadowNode {
        return LynxInlineTruncationShadowNode()
    }
}
