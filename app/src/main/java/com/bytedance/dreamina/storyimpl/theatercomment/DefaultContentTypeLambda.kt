/*
 * Ignores its single argument and always returns null, giving every input one shared value.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

@Suppress("FunctionOnlyReturningConstant")
internal object DefaultContentTypeLambda : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(ignored: Any?): Nothing? = null
}
