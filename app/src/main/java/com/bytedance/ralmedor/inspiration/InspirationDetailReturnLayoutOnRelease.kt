/*
 * A single-Boolean callback object whose invoke ignores its argument and does nothing.
 */
package com.bytedance.ralmedor.inspiration

import kotlin.jvm.functions.Function1

internal object InspirationDetailReturnLayoutOnRelease : Function1<Boolean, Unit> {
    override fun invoke(

        value: Boolean,

    ) {
    }
}
