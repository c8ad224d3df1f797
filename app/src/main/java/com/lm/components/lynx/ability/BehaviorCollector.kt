/*
 * Acts as a callback that wraps each LynxViewElement it receives in a behavior and appends it to
 * the caller's list.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.LynxViewElement
import com.zenlafen.tasm.behavior.Behavior

class BehaviorCollector(private val behaviors: ArrayList<Behavior>) :
    (LynxViewElement<*>) -> Unit {

    override fun invoke(element: LynxViewElement<*>) {
        // A null element name becomes the empty string.
        behaviors.add(LynxElementBehavior(element, element.name.orEmpty()))
    }
}
