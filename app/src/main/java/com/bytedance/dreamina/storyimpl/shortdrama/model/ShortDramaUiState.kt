/*
 * Holds every value the short drama creation page shows or edits as one immutable data class, and
 * each field has a default so an empty page needs no arguments. Being a data class, a changed
 * state is a copy with some fields replaced. The two derived properties below are recomputed from
 * the current fields on every read and are not stored.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.mimenix.ui.mvi.MviUiState

/**
 * 短剧制作页 UiState
 */
data class ShortDramaUiState(
    val initParams: ShortDramaInitParams = ShortDramaInitParams(),
    val creationMode: DramaCreationMode = DramaCreationMode.FREE_INPUT,
    val inputText: String = "",
    val richInputText: String = "",
    val referenceAttachments: List<Attachment> = emptyList(),
    val storyOutlines: List<ShortDramaStoryOutline> = emptyList(),
    val storyOutlineBatchVersion: Int = 0,
    val storyOutlineSectionState: StoryOutlineSectionState = StoryOutlineSectionState.IDLE,
    val dramaCaseState: DramaCaseUiState = DramaCaseUiState(),
    val loadingTalkCaseId: String? = null,
    val selectedOutlineId: String = "",
    val randomPromptId: String = "",
    val randomPromptContent: String = "",
    val selectedTopicIds: Set<String> = emptySet(),
    val topicSelectionState: DramaTopicSelectionState =
        DramaTopicSelectionState.defaultState(),
    val topics: List<ShortDramaTopic> = emptyList(),
    val selectedTopics: List<ShortDramaTopic> = emptyList(),
    val isTopicLoading: Boolean = false,
    val topicLoadError: Boolean = false,
    val hasUserTouchedTopic: Boolean = false,
    val selectedOutlineTitle: String = "",
    val durationSeconds: Int = 15,
    val creditCount: Long = 0L,
    val selectedModelId: String? = null,
    val isVip: Boolean = false,
    val isLoginLikeState: Boolean = false,
    val showVipCta: Boolean = false,
    val vipButtonText: String = "",
    val vipButtonSchemaUrl: String? = null,
    val selfRole: RealPersonRoleInfo? = null,
    val isCastingEntryProcessing: Boolean = false,
    val pendingCastingRole: RealPersonRoleInfo? = null,
    val conversationalPreMessages: List<MessagePart> = emptyList(),
    val isBrainstormEntryProcessing: Boolean = false,
    val isRoleTopAccessoryEnabled: Boolean = false,
    val roleTopAccessoryState: ShortDramaRoleTopAccessoryState? = null,
    val isRandomPromptRequesting: Boolean = false,
    val lastAppliedRandomPrompt: String? = null,
    val restoredDraftOnStart: Boolean = false,
    val pageReady: Boolean = false,
) : MviUiState {

    /** 是否存在对话前置消息 */
    val hasConversationalPreMessages: Boolean
        get() = conversationalPreMessages.isNotEmpty()

    /** 顶部附件区状态：开启角色附件时优先展示角色，否则有话题时展示话题，都没有则为 None */
    val topAccessoryState: ShortDramaTopAccessoryState
        get() = if (isRoleTopAccessoryEnabled) {
            // When role accessories are enabled but roleTopAccessoryState is null, the result is
            // None even if topics exist, because the topic branch is never reached.
            roleTopAccessoryState?.let { ShortDramaTopAccessoryState.Role(it) }
                ?: ShortDramaTopAccessoryState.None
        } else {
            // Only the loaded topics list decides this, not selectedTopicIds or selectedTopics, so
            // the topic bar appears even before the user picks anything.
            if (topics.isNotEmpty()) {
                // The current topicSelectionState is wrapped as it stands, so each state copy
                // gives a Topic value that matches it.
                ShortDramaTopAccessoryState.Topic(topicSelectionState)
            } else {
                // For example, role accessories disabled with an empty topics list gives None,
                // whatever topics are selected.
                ShortDramaTopAccessoryState.None
            }
        }
}
