package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.mimenix.ui.mvi.MviUiEvent

/** One-off effects the short drama creation view model asks its page to carry out. */
sealed class ShortDramaEvent : MviUiEvent {
    data class ShowToast(val message: Int) : ShortDramaEvent()
    data class ShowOutlineDetail(val outline: ShortDramaStoryOutline) : ShortDramaEvent()
    data class ShowDramaCaseDetail(val selection: DramaCaseSelection) : ShortDramaEvent()
    data class OpenDramaCaseLynx(val route: DramaCaseLynxRoute) : ShortDramaEvent()
    data class OpenDramaTalkConversation(val schema: String) : ShortDramaEvent()
    data class OpenBrainstormConversation(val schema: String) : ShortDramaEvent()
    object OpenCreditsCenter : ShortDramaEvent()
    object OpenOutlineCreationEditor : ShortDramaEvent()
    object OpenCastingRoleCreatePage : ShortDramaEvent()
    data class OpenCastingEditor(val info: RealPersonRoleInfo) : ShortDramaEvent()
    data class SubmitOutlineCreation(val outline: ShortDramaStoryOutline) : ShortDramaEvent()
    data class SubmitDramaCaseCreation(val selection: DramaCaseSelection) : ShortDramaEvent()
    data class OpenSubscriptionCenter(val schema: String?) : ShortDramaEvent()
    data class OpenDramaPublishPage(val params: DramaPublishLaunchParams) : ShortDramaEvent()
}
