/*
 * Yields the wrapped function's CreationExtras or, when the function or its result is null, the
 * host activity's default extras; requireActivity throws if the fragment is detached.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProvider(private val function: Function0<*>?, private val fragment: Fragment) :
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return function?.invoke() as CreationExtras?
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
