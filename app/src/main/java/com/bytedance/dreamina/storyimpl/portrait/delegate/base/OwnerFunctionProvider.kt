/*
 * Adapts an untyped function into a ViewModelStoreOwner supplier; the cast throws if the result is
 * null or another type.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerFunctionProvider(private val function: Function0<*>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
