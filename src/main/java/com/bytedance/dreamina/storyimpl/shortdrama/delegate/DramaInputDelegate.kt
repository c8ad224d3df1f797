/*
 * Connects the input area's buttons and hints to the creation view model during onPreload. Clicks
 * on random-generate and the mode selector are sent as intents. The two quick-edit hints instead
 * send a ShowToast event carrying a string resource. Each handler reads the view model through
 * viewModelLazy when clicked, so that lateinit field must be set before any click.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.delegate

import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationViewModel
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope

class DramaInputDelegate protected constructor(
) : BaseAsyncLoadDelegate(null), MviView {

    private lateinit var viewModelLazy: Lazy<ShortDramaCreationViewModel>
    
    override val subscriptionScope: CoroutineScope
        get() = super.subscriptionScope

    override fun onPreload() {
        findView(R.id.randomGenerateButton).setOnClickListener {
            viewModel.sendIntent(ShortDramaIntent.ClickRandomGenerate)
        }
        findView(R.id.firstQuickEditHint).setOnClickListener {
            viewModel.sendEvent(ShortDramaEvent.ShowToast(R.string.dreamina_short_drama_quick_edit_hint))
        }
        findView(R.id.secondQuickEditHint).setOnClickListener {
            viewModel.sendEvent(ShortDramaEvent.ShowToast(R.string.dreamina_short_drama_creation_spec_hint))
        }
        findView(R.id.creationModeSelector).setOnClickListener {
            // Reads creationMode from the current state at click time, not at preload, and sends
            // that value back in SelectCreationMode.
            viewModel.sendIntent(ShortDramaIntent.SelectCreationMode(viewModel.currentState().creationMode))
        }
    }

    private val viewModel: ShortDramaCreationViewModel
        get() = viewModelLazy.value
}
