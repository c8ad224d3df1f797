/*
 * Adds the publish screen's option rows to a lazy list: a co-creation permission toggle on first
 * publish, one toggle per form switch, and a skill-disclosure toggle once that disclosure is
 * submission-ready. The toggles change nothing themselves; each sends intents through onIntent and
 * shows values from the state it is given.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState
import com.mimenix.core.utils.getString

/**
 * readOnly disables only the co-creation toggle; the other toggles depend on load and submit state
 * instead.
 */
fun LazyListScope.dramaPublishOptions(
    state: DramaPublishUiState,
    readOnly: Boolean,
    onIntent: (DramaPublishIntent) -> Unit,
) {
    if (state.isFirstPublish) {
        item(key = "continuation_permission") {
            // Each change sends ClickAssetStatus first, then ToggleEnableCoCreation with the new
            // value.
            PublishPermissionToggleSection(
                title = getString(R.string.lv_h5_permission_1),
                checked = state.permissionState.enableCoCreation,
                enabled = !readOnly,
            ) { checked ->
                onIntent(DramaPublishIntent.ClickAssetStatus)
                onIntent(DramaPublishIntent.ToggleEnableCoCreation(checked))
            }
        }
    }

    state.publishForm.switchValues.forEach { switch ->
        item(key = "publish_form:${switch.key}") {
            // Enabled only while loading is READY and no submit is in progress, so all switches
            // lock during SUBMITTING.
            PublishPermissionToggleSection(
                title = switch.title,
                checked = switch.value,
                enabled = state.loadState == PublishLoadState.READY && state.submitState != PublishSubmitState.SUBMITTING,
            ) { checked ->
                onIntent(DramaPublishIntent.ToggleFormSwitch(switch.key, checked))
            }
        }
    }

    val skillDisclosure = state.skillDisclosure
    if (skillDisclosure.isSubmissionReady()) {
        item(key = "skill_disclosure") {
            DramaPublishSkillSection(state = state, onIntent = onIntent)
        }
    }
}

@Composable
fun DramaPublishSkillSection(state: DramaPublishUiState, onIntent: (DramaPublishIntent) -> Unit) {
    val skillDisclosure = state.skillDisclosure
    // The readiness check is repeated here so the section also renders nothing when called outside
    // dramaPublishOptions.
    if (!skillDisclosure.isSubmissionReady()) return

    PublishPermissionToggleSection(
        title = getString(R.string.short_drama_publish_skill_disclosure_title),
        checked = skillDisclosure.showSkill,
        enabled = state.loadState == PublishLoadState.READY && state.submitState != PublishSubmitState.SUBMITTING,
    ) { checked -> onIntent(DramaPublishIntent.ToggleShowSkill(checked)) }
}
