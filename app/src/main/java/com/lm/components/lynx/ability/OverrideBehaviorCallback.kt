package com.lm.components.lynx.ability

import com.lm.components.lynx.view.LynxViewElement
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * Turns each element the host registered with the view provider into a behavior for its tag, appended to [behaviors]:
 * the tag's UI and shadow node come from the element's factories.
 */
class OverrideBehaviorCallback(private val behaviors: MutableList<Behavior>) : (LynxViewElement<*>) -> Unit {
    override fun invoke(element: LynxViewElement<*>) {
        val name = element.name ?: return
        behaviors.add(object : Behavior(name) {
            override fun createUI(context: LynxContext): LynxUI<*>? = element.lynxUiFactory?.invoke(context)

            override fun createShadowNode(): ShadowNode? = element.shadowNodeFactory?.invoke() ?: super.createShadowNode()
        })
    }
}
