/*
 * Connects the advanced-settings button to the creation view model once the view is preloaded. In
 * onPreload it finds the button, and each click sends ClickAdvancedSettings as an intent. The view
 * model is read through viewModelLazy at click time, so that lateinit field must be set before the
 * first click or the read throws.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.delegate

import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationViewModel
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope

class DramaAdvancedSettingsDelegate protected constructor(
) : BaseAsyncLoadDelegate(null), MviView {

    private lateinit var viewModelLazy: Lazy<ShortDramaCreationViewModel>
    
    override val subscriptionScope: CoroutineScope
        get() = super.subscriptionScope

    override fun onPreload() {
        findView(R.id.advancedSettingsButton).setOnClickListener {
            viewModel.sendIntent(ShortDramaIntent.ClickAdvancedSettings)
        }
    }

    private val viewModel: ShortDramaCreationViewModel
        get() = viewModelLazy.value
}
