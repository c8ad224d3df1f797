/*
 * Provides one shared single-argument callback that accepts any value and ignores it.
 */
package com.bytedance.dreamina.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LynxActivityClose1 : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // No-op callback.
    }
}
