/*
 * Maps "inline-image" to a FrescoInlineImageShadowNode layout node, with no createUI override, and
 * runs XElementBehaviors.reset on every node creation.
 */
package com.lm.components.lynx.ability

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.ui.image.FrescoInlineImageShadowNode

internal class ImageBehaviors4 : Behavior("inline-image") {
    override fun createShadowNode(): ShadowNode {
        XElementBehaviors.reset()
        return FrescoInlineImageShadowNode()
    }
}
