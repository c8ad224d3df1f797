/*
 * Each call reads the lambda currently held in the state and returns its result, so a replaced
 * lambda takes effect.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0

internal class MaterialLibraryBackEnabledProvider(
    private val state: State<() -> Boolean>,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return state.value()
    }
}
