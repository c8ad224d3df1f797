/*
 * Callback that returns true on every call, with no inputs or state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import kotlin.jvm.internal.Lambda

object RandomGenerateOverwriteConfirmLambda : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = true
}
