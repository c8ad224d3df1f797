/*
 * Gives story-screen delegates lazy access to the StoryViewModel shared across the host activity
 * and to the main view model supplied through MainApi.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.mainapi.model.IMainViewModel
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.mimenix.ui.mvi.MviView

abstract class StoryDelegate(fragment: Fragment) : BaseAsyncLoadDelegate(fragment), MviView {
    /**
     * Activity-scoped, so all delegates in one activity get the same instance; reading
     * storyViewModel before the fragment is attached to an activity fails.
     */
    private var viewModelLazy = fragment.activityViewModels<StoryViewModel>()
    val storyViewModel: StoryViewModel
        get() = viewModelLazy.value

    // The main view model is provided by the MainApi service registered with Broker
    private var mainViewModelLazy =
        (Broker.get().with(MainApi::class.java).first() as MainApi).lazyMainViewModel("StoryDelegate", fragment)
    val mainViewModel: IMainViewModel
        get() = mainViewModelLazy.value
}
