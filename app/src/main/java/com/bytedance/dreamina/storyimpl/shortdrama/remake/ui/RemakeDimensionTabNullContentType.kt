/*
 * Returns null as the content type for any lazy list item.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

internal object RemakeDimensionTabNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
