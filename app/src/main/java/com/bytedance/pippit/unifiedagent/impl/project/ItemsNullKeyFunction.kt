/*
 * Ignores its argument and returns null for every item passed in.
 */
package com.bytedance.pippit.unifiedagent.impl.project

object ItemsNullKeyFunction : (Any?) -> Void? {
    override fun invoke(it: Any?): Void? = null
}
