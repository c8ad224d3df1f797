/*
 * Wraps a lazily evaluated getter so a chain of modifiers can hold computed entries that expand
 * into their current children. setGetter turns a getter of one optional modifier into a computed
 * list of zero or one element, and getChildren evaluates it. flatten walks those children
 * depth-first, replacing every computed modifier by its own expanded children and keeping the
 * order of the rest.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.*
import com.bytedance.rts.foundation.Int32

internal open class ComputedModifier___0(prev: RxModifier? = null) : RxModifier(CSSModifierProperty.None, prev, RxModifierType.Computed, null) {
    private val uniqueKey : Int = nextModifierId()
    /**
     * The order is the id taken once at construction, and it stays fixed for the life of the
     * instance.
     */
    override fun getOrder(): Int = this.uniqueKey
    private var getter : (() -> ArrayList<RxModifier>?)? = null

    open fun getChildren() : ArrayList<RxModifier>? {
        return this.getter?.invoke()
    }

    companion object {
        // Expands nested computed modifiers recursively into a flat list
        fun flattenInto(modifiers: ArrayList<RxModifier>, result: ArrayList<RxModifier>) {
            for(index in 0 until Int.from(modifiers.count())) {
                val modifier = modifiers[Int32.toInt(index)]
                if (modifier.isComputed()) {
                    // The cast relies on isComputed() being true only for ComputedModifier___0
                    // instances.
                    val computedModifier = modifier as ComputedModifier___0
                    val children = computedModifier.getChildren()
                    // A computed entry with no getter, or one whose getter yields null, adds
                    // nothing to the result.
                    if(children!=null) {
                        flattenInto(children, result)
                    }
                }else {
                    result.append(modifier)
                }
            }
        }
    }

    open fun flatten(): ArrayList<RxModifier> {
        val result = ArrayList<RxModifier>()
        val children = getChildren()
        if(children != null) {
            flattenInto(children, result)
        }
        return result
    }

    public open fun setGetter(getter: (() -> RxModifier?)) {
        this.getter = createComputedValue {
            val result = getter()
            if(result != null) {
                 return@createComputedValue arrayListOf(result)
            }else {
                null
            }
        }
    }
}
