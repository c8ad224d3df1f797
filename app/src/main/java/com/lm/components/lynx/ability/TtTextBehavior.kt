/*
 * Binds the "tt-text" tag to a Behavior that pairs a TextShadowNode with a UIText, creating a new
 * instance of each on every call.
 */
package com.lm.components.lynx.ability

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.shadow.text.TextShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.behavior.ui.text.UIText

class TtTextBehavior : Behavior("tt-text") {

    override fun createShadowNode(): ShadowNode? {
        return TextShadowNode()
    }

    /**
     * The context is handed to UIText unchanged, even when it is null.
     */
    override fun createUI(context: LynxContext?): LynxUI<*>? {
        return UIText(context)
    }
}
