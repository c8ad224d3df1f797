/*
 * Decides which drama-case request a UI state may issue and where a case click leads. The request
 * builders return null when the action would be redundant or invalid, so callers skip loading.
 * Click routing checks jumpType before rawType. Only preset-script selections may build a submit
 * report context.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseContext
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadReason
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLynxRoute
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseRequest
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseSelection
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseUiState

/**
 * The initial load carries no tab key and starts the request counter at 1.
 */
fun createDefaultRequest(): DramaCaseRequest = DramaCaseRequest(
    null,
    1,
    DramaCaseLoadReason.INITIAL
)

fun DramaCaseUiState.createTabSwitchRequest(
    tabKey: String
): DramaCaseRequest? {
    // A whitespace-only key trims to empty and is rejected.
    val targetKey = tabKey.trim()
    if (targetKey.isEmpty()) {
        return null
    }
    if (tabs.none { it.key == targetKey }) {
        return null
    }
    // A tab that is already selected or already loading would repeat work, so no request is made.
    if (targetKey == selectedTabKey || targetKey == pendingTabKey) {
        return null
    }
    return DramaCaseRequest(
        targetKey,
        1,
        DramaCaseLoadReason.TAB_SWITCH
    )
}

// A refresh is only issued while content is shown and no load or refresh is running.
fun DramaCaseUiState.createRefreshRequest(): DramaCaseRequest? {
    if (isRefreshing || loadState == DramaCaseLoadState.LOADING) {
        return null
    }
    return when (loadState) {
        DramaCaseLoadState.IDLE,
        DramaCaseLoadState.ERROR,
        DramaCaseLoadState.EMPTY,
        DramaCaseLoadState.LOADING -> null

        // The counter goes one past the last success, so 2 becomes 3, and a blank selected key is
        // sent as null.
        DramaCaseLoadState.CONTENT -> DramaCaseRequest(
            selectedTabKey.takeIf { it.isNotBlank() },
            successfulRequestCount + 1,
            DramaCaseLoadReason.REFRESH
        )
    }
}

/**
 * Branches are tried in order, so jumpType "talk" wins even when rawType is "ip" or
 * "pre_set_script".
 */
fun DramaCaseSelection.resolveClickAction(): DramaCaseClickAction = when {
    context.jumpType == "talk" -> DramaCaseClickAction.LoadTalkDetail
    context.rawType == "ip" || context.rawType == "talk" -> {
        DramaCaseClickAction.OpenLynx(
            route = DramaCaseLynxRoute(
                caseId = outline.id,
                rawType = context.rawType,
                schema = context.schema
            )
        )
    }

    context.rawType == "pre_set_script" -> DramaCaseClickAction.ShowPresetScriptDetail
    else -> DramaCaseClickAction.Unsupported
}

fun DramaCaseItem.toSelection(
    sourceTabKey: String
): DramaCaseSelection = DramaCaseSelection(
    outline = outline,
    context = DramaCaseContext(
        rawType = rawType,
        sourceTabKey = sourceTabKey,
        schema = schema,
        jumpType = jumpType
    )
)

fun DramaCaseSelection.isPresetScriptSelection(): Boolean =
    context.rawType == "pre_set_script"

/**
 * Delegating to click routing keeps this test consistent with resolveClickAction.
 */
fun DramaCaseSelection.isTalkDetailSelection(): Boolean =
    resolveClickAction() is DramaCaseClickAction.LoadTalkDetail

fun DramaCaseSelection.buildSubmitReportContext(
    baseContext: ShortDramaSubmitReportContext,
    templateInfo: String
): ShortDramaSubmitReportContext {
    // require throws IllegalArgumentException for any other rawType, which keeps non-preset cases
    // out of the sample submission.
    require(isPresetScriptSelection()) { "未授权的案例类型不能进入样例剧本提交链路" }
    val outlineId = outline.id
    // The outline id fills both script id fields, and every other field of baseContext is kept.
    return baseContext.copy(
        dramaCreateType = "sample",
        sampleDramaScriptId = outlineId,
        templateInfo = templateInfo,
        dramaCaseType = context.rawType,
        dramaCaseSourceTabKey = context.sourceTabKey,
        dramaScriptId = outlineId
    )
}
