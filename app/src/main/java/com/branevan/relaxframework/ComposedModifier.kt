/*
 * Walks a modifier list and builds a new result list from it. Static modifiers are handed to b
 * together with the result. Computed modifiers contribute their computed children, and composed
 * modifiers at any depth contribute their own flattened lists through flattenInto.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

open class ComposedModifier : RxComposedModifier() {
    private var modifiers: ArrayList<RxModifier> = ArrayList()

    /**
     * Order is 0 for every instance unless a subclass overrides it.
     */
    override fun getOrder(): Int = 0

    private var flattened = false

    open val isFlattened: Boolean
        get() {
            return this.flattened
        }

    open fun flatten(): ArrayList<RxModifier> {
        val res = ArrayList<RxModifier>()
        var i = 0
        while (i < Int.e(d(modifiers))) {
            val modifier: RxModifier = modifiers.get(Int32.e(i))
            if (modifier.isStatic()) {
                b(res, modifier)
            } else if (modifier.isComputed()) {
                // A computed modifier whose computedChildren is null contributes nothing. Composed
                // children are flattened recursively, and any other child is handed to b as it is.
                val computedChildren = (modifier as RxComputedModifier).computedChildren.orEmpty()
                for (each in computedChildren) {
                    if (each.isComposed()) {
                        (each as ComposedModifier).flattenInto(res)
                    } else {
                        b(res, each)
                    }
                }
            } else if (modifier.isComposed()) {
                (modifier as ComposedModifier).flattenInto(res)
            }
            i++
        }
        return res
    }

    /**
     * Flattens this modifier afresh and hands each entry to b with the caller's list, so nested
     * composed modifiers feed the outer result.
     */
    open fun flattenInto(res: ArrayList<RxModifier>) {
        for (modifier in flatten()) {
            b(res, modifier)
        }
    }
}
