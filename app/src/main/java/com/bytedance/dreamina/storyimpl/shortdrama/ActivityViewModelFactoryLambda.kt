/*
 * Returns the host activity's default view model factory, read on each call, so the fragment must
 * already be attached to an activity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
