/*
 * Holds an optional tag, set at construction; only this class can reassign it.
 */
package com.lm.components.lynx.msgcenter

open class BaseMsgInfo(tag: String?) {
    var tag: String? = null
        private set

    init {
        this.tag = tag
    }
}
