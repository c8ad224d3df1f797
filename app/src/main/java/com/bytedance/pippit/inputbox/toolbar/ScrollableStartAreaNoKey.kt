/*
 * Accepts any value, including null, and always returns null.
 */
package com.bytedance.pippit.inputbox.toolbar

object ScrollableStartAreaNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
