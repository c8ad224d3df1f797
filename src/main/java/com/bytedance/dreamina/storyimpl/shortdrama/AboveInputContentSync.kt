/*
 * Reconciles the topics selected in the UI state with the input box text. Each selected topic that
 * the fragment no longer finds in the current text gets a removal intent.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

// Drops topic tokens whose topic no longer appears in the input text.
suspend fun removeStaleTopicTokens(
    selected: MutableState<Set<String>>,
    expected: Set<String>,
    uiState: State<ShortDramaUiState>,
    fragment: ShortDramaCreationEditFragment,
    inputState: State<InputBoxUiState>,
) {
    // Skips all removal unless the current selection equals the expected set.
    if (selected.value != expected) return
    // The whole list is filtered before anything is dispatched, and each stale topic gets its own
    // RemoveTopicToken intent.
    uiState.uiStateOf().selectedTopics
        .filter { topic ->
            !fragment.containsTopic(
                text = inputState.inputBoxOf().textState().text,
                topicId = topic.topicId,
            )
        }
        .forEach { topic ->
            fragment.intentStore().dispatch(
                ShortDramaIntent.RemoveTopicToken(topic.topicId),
            )
        }
}
