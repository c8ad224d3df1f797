/*
 * Shows the children of the first matching RxMatch inside a wrapper, or the fallback when none
 * matches. A computed value finds the index of the first match. A render effect reads that index,
 * destroys the children it showed before, and appends the newly chosen set built under a fresh
 * root.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.rtsArrayOf

internal object SwitchBuilder {
    fun build(
            props: SwitchProps,
            create: (() -> ArrayList<RxElement>)?,
    ): RxElement {
        var switch = createWrapperFactory.invoke() as RxWrapperImpl
        var elements: ArrayList<RxElement>? = null
        var matches: ArrayList<RxMatch> = rtsArrayOf()
        if (create != null) {
            // create must return RxMatch entries, since each is later cast to RxMatchImpl.
            matches = create.invoke() as Any as ArrayList<RxMatch>
        }
        val count = Int.from(matches.length())
        val index = createComputedValue<Int> {
            var result = -1
            var i = 0
            while (i < count) {
                val matchImpl = matches[Int32.toInt(i)] as RxMatchImpl
                val matched = matchImpl.matched
                val condition = matchImpl.`when`
                // A non-null matched value takes priority over the when condition, and an entry
                // with neither never matches; e.g. entries [when=false, matched=true, when=true]
                // give index 1.
                val match = if (matched != null) {
                    matched
                } else if (condition != null) {
                    condition.invoke() as Boolean
                } else {
                    false
                }
                // The loop stops at the first hit, so earlier entries win; -1 means none matched.
                if (match) {
                    result = i
                    break
                }
                i++
            }
            return@createComputedValue result
        }

        createRenderEffect {
            // Old children are removed from last to first and destroyed before the new set is
            // built.
            elements?.let {
                var i = Int.from(it.length()) - 1
                while (i >= 0) {
                    val child = it[Int32.toInt(i)] as RxElementImpl
                    switch.removeChild(child)
                    child.destroy()
                    i--
                }
                elements = null
            }
            // The index is read outside runUntracked, so the effect depends on it while building
            // children does not.
            val idx = index.invoke()
            // With no match and no fallback, elements stays null and the wrapper is left empty.
            elements =  createRoot({
                runUntracked {
                    if (idx >= 0) {
                        (matches[Int32.toInt(idx)] as RxMatchImpl).children
                    } else if (props.fallback != null) {
                        // The fallback yields one element, which is wrapped in a one-item array.
                        return@runUntracked  rtsArrayOf(props.fallback!!.invoke())
                    } else {
                        return@runUntracked null
                    }
                }
            })
            elements?.let {
                var i = 0
                while (i < Int.from(it.length())) {
                    val c = it[Int32.toInt(i)]
                    // New children are appended in array order.
                    switch.appendChild(c)
                    i++
                }
            }

        }
        return switch
    }

}
