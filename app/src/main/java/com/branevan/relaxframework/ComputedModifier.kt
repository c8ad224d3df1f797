/*
 * Exposes the single modifier returned by a getter as its computed children.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a

open class ComputedModifier : RxComputedModifier(CSSModifierProperty.None, null, RxModifierType.Computed, null, null) {
    private var getter: (() -> ArrayList<RxModifier>?)? = null

    open fun setGetter(getter: () -> RxModifier?) {
        // The getter is wrapped through createComputedValue. A null result yields null, and
        // otherwise yields a list built by a from that one modifier.
        this.getter = createComputedValue(fun(): ArrayList<RxModifier>? {
            return getter()?.let {
                return a(arrayOf(it))
            }
        })
    }

    override val computedChildren: ArrayList<RxModifier>?
        get() {
            // Stays null until setGetter has been called.
            return this.getter?.let {
                return it()
            }
        }
}
