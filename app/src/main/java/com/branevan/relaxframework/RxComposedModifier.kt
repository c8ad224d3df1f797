/*
 * Composed modifier with no property, predecessor, router or applier. Its childModifiers getter
 * builds a new empty array on every read.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.rtsArrayOf

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxComposedModifier protected constructor() : RxModifier(
    property = CSSModifierProperty.None,
    prev = null,
    valueRouter = null,
    applier = null,
    type = RxModifierType.Composed
) {
    public open val childModifiers: ArrayList<RxModifier>
        get() = rtsArrayOf<RxModifier>()
}
