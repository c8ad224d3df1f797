/*
 * A function object taking five Float arguments that ignores them all and does nothing, for use
 * wherever a five-float callback is required.
 */
package com.bytedance.ralmedor.inspiration

import kotlin.jvm.functions.Function5

internal object InspirationDetailReturnLayoutOnDrag : Function5<Float, Float, Float, Float, Float, Unit> {
    override fun invoke(

        first: Float,

        second: Float,

        third: Float,

        fourth: Float,

        fifth: Float,

    ) {
    }
}
