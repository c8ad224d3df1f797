/*
 * A no-argument Boolean function object that always returns false.
 */
package com.bytedance.ralmedor.inspiration

import kotlin.jvm.functions.Function0

internal object InspirationDetailReturnLayoutCanPullDown : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
