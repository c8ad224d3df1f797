/*
 * Holds one match branch: an optional condition set through setWhen, plus a lazy builder for the
 * branch's children.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a

class RxMatchImpl(private val childrenFn: (() -> ArrayList<RxElement>)?) : RxMatch {
    private var _when: (() -> Boolean)? = null
    /**
     * Stays null until setWhen is called.
     */
    val `when`: (() -> Boolean)?
        get() = _when

    fun setWhen(__when: () -> Boolean) {
        this._when = __when
    }
    /**
     * Never assigned, so it is always null.
     */
    val matched: Boolean? = null

    // Without a children builder an empty list is returned.
    val children: ArrayList<RxElement>
        get() {
            // The builder runs again on every read of children.
            return childrenFn?.let {
                it()
            } ?: a<RxElement>()
        }
}
