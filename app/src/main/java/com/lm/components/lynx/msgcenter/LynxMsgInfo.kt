/*
 * Message-center entry binding a tag to an ILynxKitHolder and to a map of named callbacks.
 */
package com.lm.components.lynx.msgcenter

import com.lm.components.lynx.widget.ILynxKitHolder
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class LynxMsgInfo(lynxViewRef: WeakReference<ILynxKitHolder>?, tag: String?) : BaseMsgInfo(tag) {
    /**
     * The reference is weak, so the entry never keeps the holder alive, and get() may return null.
     */
    val lynxViewRef: WeakReference<ILynxKitHolder>?
    val callbacks: ConcurrentHashMap<String, (Any) -> Unit>

    init {
        // 初始化lynxViewRef
        this.lynxViewRef = lynxViewRef
        callbacks = ConcurrentHashMap<String, (Any) -> Unit>()
    }
}
