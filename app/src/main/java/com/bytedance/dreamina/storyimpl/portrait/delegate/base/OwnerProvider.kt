/*
 * Calls the wrapped function each time and casts its result to ViewModelStoreOwner, throwing when
 * it is null or another type.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProvider(private val function: Function0<*>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
