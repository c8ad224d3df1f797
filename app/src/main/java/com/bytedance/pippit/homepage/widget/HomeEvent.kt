/*
 * Sealed set of one-off home-screen events, letting a when over them be exhaustive; they navigate,
 * show a toast, fill the input box or submit a generation.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.ui.mvi.MviUiEvent

sealed class HomeEvent : MviUiEvent {

    object OpenCreditsCenter : HomeEvent()

    data class OpenSubscriptionCenter(val schemaUrl: String?) : HomeEvent()

    data class ShowToast(val message: String) : HomeEvent()

    data class FillInputBox(
        val text: String,
        val attachments: List<Attachment>,
    ) : HomeEvent()

    /**
     * Carries FillInputBox's fields plus the id of the chosen skill.
     */
    data class ApplySkillSug(
        val skillId: String,
        val text: String,
        val attachments: List<Attachment>,
    ) : HomeEvent()

    data class SubmitGenerate(
        val payload: HomeSubmitPayload,
    ) : HomeEvent()
}
