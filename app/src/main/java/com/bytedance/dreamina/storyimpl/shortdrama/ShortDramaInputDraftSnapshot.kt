/*
 * Captures the draft fields of the short-drama input as an immutable value that can be saved and
 * later restored. fromUiState copies each field from ShortDramaUiState and then runs
 * clearLoadingAttachments, so a snapshot built that way never holds an attachment in the LOADING
 * state. hasContent tells whether the draft holds any user text, attachment or chosen topic.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSelectionState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState

data class ShortDramaInputDraftSnapshot(
    val inputText: String,
    val richInputText: String,
    val referenceAttachments: List<Attachment>,
    val selectedTopicIds: Set<String>,
    val topicSelectionState: DramaTopicSelectionState,
    val topics: List<ShortDramaTopic>,
    val selectedTopics: List<ShortDramaTopic>,
    val selectedModelId: String?,
    val durationSeconds: Int,
) {
    /**
     * Text made only of whitespace counts as empty; selectedTopicIds, model id and duration are
     * not checked, so a draft with only those set reports no content.
     */
    fun hasContent(): Boolean {
        return inputText.trim().isNotEmpty() ||
                richInputText.trim().isNotEmpty() ||
                referenceAttachments.isNotEmpty() ||
                selectedTopics.isNotEmpty()
    }

    // Attachments still loading cannot be restored, so they are marked as failed.
    fun clearLoadingAttachments(): ShortDramaInputDraftSnapshot {
        // Only LOADING attachments change, to UPLOAD_FAILED with progress 0; all other attachments
        // and fields keep their values, and an empty list stays empty.
        return copy(
            referenceAttachments = referenceAttachments.map { attachment ->
                if (attachment.state == AttachmentState.LOADING) {
                    attachment.copy(state = AttachmentState.UPLOAD_FAILED, uploadProgress = 0f)
                } else {
                    attachment
                }
            }
        )
    }

    companion object {
        /**
         * Loading attachments are cleared after the copy, so the UI state passed in is not changed
         * and the snapshot holds failed entries instead.
         */
        fun fromUiState(state: ShortDramaUiState): ShortDramaInputDraftSnapshot {
            return ShortDramaInputDraftSnapshot(
                inputText = state.inputText,
                richInputText = state.richInputText,
                referenceAttachments = state.referenceAttachments,
                selectedTopicIds = state.selectedTopicIds,
                topicSelectionState = state.topicSelectionState,
                topics = state.topics,
                selectedTopics = state.selectedTopics,
                selectedModelId = state.selectedModelId,
                durationSeconds = state.durationSeconds,
            ).clearLoadingAttachments()
        }
    }
}
