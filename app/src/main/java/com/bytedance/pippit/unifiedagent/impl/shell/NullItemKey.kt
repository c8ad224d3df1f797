/*
 * Key function that returns null for any argument it receives.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
