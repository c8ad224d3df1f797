/*
 * Hosts a Compose options panel inside a ComposeView, driven by two flows: the view model's
 * optionsState decides what is shown, and dismissEpoch is passed to the panel as its index. A
 * click goes to the fragment first, and only actions it does not intercept are forwarded to the
 * hosting ProducerActivity.
 */
package com.bytedance.ralmedor

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bytedance.ralmedor.ui.options.optionsContent
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import kotlinx.coroutines.flow.StateFlow

fun ComposeView.bindDraftPreviewTools(
    fragment: ProducerFragment,
    model: ProducerViewModel,
    dismissEpoch: StateFlow<Int>
) {
    // Composition is disposed only when the view tree's lifecycle is destroyed, not when the view
    // detaches.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
        RalmedorTheme(false) {
            val optionsData = model.optionsState.collectAsState().value
            val epoch = dismissEpoch.collectAsState().value
            // Nothing is drawn when the options list is empty, even if isVisible is true.
            if (optionsData.isVisible && optionsData.options.isNotEmpty()) {
                optionsContent(
                    options = optionsData.options,
                    index = epoch,
                    onOptionClick = { action, _ ->
                        if (!fragment.interceptAction(action)) {
                            (fragment.activity as? ProducerActivity)?.sendActionToLynx(action)
                        }
                    }
                )
            }
        }
    }
}
