/*
 * Adapts a LynxViewElement into a Behavior, building its shadow node and UI from the element's
 * optional factories and keeping the UI it creates.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.LynxViewElement
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

class LynxElementBehavior(private val element: LynxViewElement<*>, name: String) :
    Behavior(name) {

    /**
     * Set only by createUI, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var lynxUi: LynxUI<*>

    override fun createShadowNode(): ShadowNode {
        // Without an element factory, the base Behavior's shadow node is used.
        return element.shadowNodeFactory?.invoke() ?: super.createShadowNode()
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        lynxUi = element.lynxUiFactory?.invoke(context) as LynxUI<*>

        return lynxUi
    }
}
