/*
 * Routes home-screen events into the input box. A composable launches one coroutine that collects
 * the home view model's event stream and hands each event to a toast, a caller-supplied callback
 * or the skill-suggestion menu. Draft-store clearing happens only when the caller's flag is set,
 * and it always comes before new text is written.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.applySkillSugFromMenu
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collect

@Composable
internal fun ObserveHomeInputEvents(
    home: HomeViewModel,
    input: InputBoxViewModel,
    clearHomeInputDraftOnPrefill: Boolean,
    replaceData: (String, List<Attachment>) -> Unit,
    openSubscription: (String) -> Unit,
    submit: (HomeSubmitPayload) -> Unit
) {
    // Keyed on Unit, so the collector starts once and is not restarted when home, input or the
    // callbacks change; it keeps the instances captured on first composition.
    LaunchedEffect(Unit) {
        home.events.collect { event ->
            when (event) {
                is HomeEvent.ShowToast -> showToast(event.message)
                is HomeEvent.FillInputBox -> {
                    // Clearing runs before replaceData, so the prefill is written after the stored
                    // attachments and presets are dropped.
                    if (clearHomeInputDraftOnPrefill) {
                        HomeInputBoxDraftStore.clearAttachmentsAndPresets()
                    }
                    replaceData.invoke(event.text, event.attachments)
                }
                // Nothing to do for the credits center here.
                HomeEvent.OpenCreditsCenter -> Unit
                is HomeEvent.OpenSubscriptionCenter -> {
                    // A null schema URL is passed on as an empty string.
                    openSubscription(event.schemaUrl.orEmpty())
                }
                is HomeEvent.ApplySkillSug -> {
                    val skillMenuConfig = input.config.skillMenuConfig
                    val applied = applySkillSugFromMenu(
                        event.skillId,
                        skillMenuConfig,
                        input,
                        input.panelContainer,
                        false,
                        {
                            // This callback runs only when applySkillSugFromMenu invokes it. It
                            // builds the preset context, clears selections if the flag is set, and
                            // then replaces the text and attachments.
                            input.buildPresetInputContext()
                            if (clearHomeInputDraftOnPrefill) {
                                HomeInputBoxDraftStore.clearSelections()
                            }
                            replaceData.invoke(event.text, event.attachments)
                        }
                    )
                    // The returned flag decides between notifying the home model and showing an
                    // unavailable-preset toast.
                    if (applied) {
                        home.sendIntent(HomeIntent.SkillSugApplied)
                    } else {
                        showToast(getString(R.string.camera_preset_unavailable))
                    }
                }
                is HomeEvent.SubmitGenerate -> submit.invoke(event.payload)
            }
        }
    }
}
