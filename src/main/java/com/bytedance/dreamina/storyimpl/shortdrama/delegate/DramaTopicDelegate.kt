/*
 * Binds three topic views to the creation view model in onPreload, and each click sends
 * ToggleTopic with a fixed string key. The view model is read through viewModelLazy at click time,
 * so that lateinit field must be set first.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.delegate

import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationViewModel
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope

class DramaTopicDelegate protected constructor(
) : BaseAsyncLoadDelegate(null), MviView {

    private lateinit var viewModelLazy: Lazy<ShortDramaCreationViewModel>
    
    override val subscriptionScope: CoroutineScope
        get() = super.subscriptionScope

    override fun onPreload() {
        // Repeated clicks on one view resend the same key, so whether a topic turns on or off
        // depends on how the view model handles ToggleTopic.
        findView(R.id.topicWeeklyHot).setOnClickListener {
            viewModel.sendIntent(ShortDramaIntent.ToggleTopic("weekly_hot"))
        }
        findView(R.id.topicRevenge).setOnClickListener {
            viewModel.sendIntent(ShortDramaIntent.ToggleTopic("revenge"))
        }
        findView(R.id.topicRomance).setOnClickListener {
            viewModel.sendIntent(ShortDramaIntent.ToggleTopic("romance"))
        }
    }

    private val viewModel: ShortDramaCreationViewModel
        get() = viewModelLazy.value
}
