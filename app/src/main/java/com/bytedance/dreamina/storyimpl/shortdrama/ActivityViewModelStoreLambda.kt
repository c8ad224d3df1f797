/*
 * Returns the host activity's view model store, so view models resolved through it are shared
 * across that activity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
