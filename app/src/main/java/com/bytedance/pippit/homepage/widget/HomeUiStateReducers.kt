package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.mimenix.core.utils.getString

// The state changes HomeViewModel makes through setState; each keeps every field it does not name.

internal fun HomeUiState.loadPromptSugsStartedReducer(taskType: PromptSugTaskType): HomeUiState =
    // The previous suggestions stay visible while loading.
    copy(promptSugLoading = true, promptSugTaskType = taskType)

internal fun HomeUiState.loadPromptSugsFinishedReducer(
    sugs: List<HomePromptSugItem>,
    taskType: PromptSugTaskType,
): HomeUiState =
    // The list is replaced wholesale, even by an empty one.
    copy(promptSugLoading = false, promptSugs = sugs, promptSugTaskType = taskType)

internal fun HomeUiState.applyPromptSugReducer(
    sugItem: HomePromptSugItem,
    taskType: PromptSugTaskType,
    snapshot: AgentSugPresetSnapshot,
): HomeUiState =
    // A freshly applied suggestion matches its own snapshot.
    copy(
        promptSugId = sugItem.promptSugId,
        promptSugRatio = sugItem.promptSugRatio,
        promptSugTaskType = taskType,
        selectedAgentSug = sugItem.agentSug,
        isPresetSugSelected = true,
        presetSugSnapshot = snapshot,
        isPromptSugSnapshotMatched = true,
    )

/**
 * Undoes applyPromptSugReducer's selection; promptSugTaskType and promptSugs stay as they were.
 */
internal fun HomeUiState.clearPresetSugStateForSkillReducer(): HomeUiState =
    copy(
        promptSugId = null,
        promptSugRatio = null,
        selectedAgentSug = null,
        isPresetSugSelected = false,
        presetSugSnapshot = null,
        isPromptSugSnapshotMatched = false,
    )

/**
 * Marks the saved suggestion as selected again, but leaves it unmatched until the input is
 * compared with its snapshot.
 */
internal fun HomeUiState.restorePresetSugDraftReducer(selection: HomePresetSugDraftSelection): HomeUiState =
    copy(
        promptSugTaskType = PromptSugTaskType.fromValue(selection.taskType),
        promptSugId = selection.promptSugId,
        promptSugRatio = selection.promptSugRatio,
        selectedAgentSug = selection.agentSug,
        isPresetSugSelected = true,
        presetSugSnapshot = selection.snapshot,
        isPromptSugSnapshotMatched = false,
    )

internal fun HomeUiState.updatePresetSugSnapshotMatchedReducer(isMatched: Boolean): HomeUiState =
    copy(isPromptSugSnapshotMatched = isMatched)

internal fun HomeUiState.submitStartedReducer(): HomeUiState = copy(isSubmitting = true)

internal fun HomeUiState.submitCompletedReducer(): HomeUiState = copy(isSubmitting = false)

/**
 * Negative credit counts show as zero. A button text already set by the entrance resource wins;
 * the description fills only a blank one.
 */
internal fun HomeUiState.updateCommercialStateReducer(
    totalCredits: Long,
    isVip: Boolean,
    isLogin: Boolean,
    userInfo: UserLiteInfo?,
    vipDesc: String,
): HomeUiState =
    copy(
        creditCount = totalCredits.coerceAtLeast(0L),
        isVip = isVip,
        isLoginLikeState = isLogin,
        showVipCta = isVipCtaVisible(isVip, userInfo),
        vipButtonText = vipButtonText.ifBlank { vipDesc },
    )

/**
 * Without a resource text the default label is shown, unless the user already has the benefit;
 * a missing resource clears the schema URL.
 */
internal fun HomeUiState.updateVipEntranceResourceReducer(
    resource: VipEntranceResource?,
    hasBenefit: Boolean,
): HomeUiState =
    copy(
        vipButtonText = resource?.text
            ?: getString(R.string.pipit_lv_vip_plan).takeIf { !hasBenefit }
            ?: "",
        vipButtonSchemaUrl = resource?.schemaUrl,
    )
