/*
 * Shared base for input elements, which sends values to the UI side through UI method calls.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b

open class RxInputBaseImpl(tagName: String, realElement: Long?) :
    RxAttributedElementImpl(tagName, realElement) {
    /**
     * Calls the UI method "setValue" with the new text under the key "value".
     */
    open fun setValue(value: String) {
        invokeUIMethod<Any>("setValue", a<String, Any?>().apply { put("value", value) })
    }
}
