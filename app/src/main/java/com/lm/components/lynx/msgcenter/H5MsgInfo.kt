/*
 * Stores the constructor's non-null callback in a nullable, externally read-only property
 * alongside the inherited tag.
 */
package com.lm.components.lynx.msgcenter

class H5MsgInfo(
    msgCallback: (Any?) -> Unit,
    tag: String?
) : BaseMsgInfo(tag) {

    var msgCallback: ((Any?) -> Unit)? = null
        private set

    init {
        this.msgCallback = msgCallback
    }
}
