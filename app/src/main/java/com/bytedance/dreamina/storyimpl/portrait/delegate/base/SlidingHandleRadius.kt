/*
 * Returns SizeUtil.dpToPx(8f), recomputed on every call rather than cached.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.mimenix.core.utils.SizeUtil
import kotlin.jvm.functions.Function0

object SlidingHandleRadius : Function0<Int> {

    override fun invoke(): Int {
        return SizeUtil.dpToPx(8f)
    }
}
