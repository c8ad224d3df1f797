/*
 * Derives cancel-related data for product history records: tracking parameters that include the
 * run identity, a loading status with a cancel inline action, and whether to offer cancel at all.
 * buildRunCancellationInfo passes the queue tracking params from ProductHistoryQueueTextResolver
 * into mergeRunIdentity. Each function first checks the file-level redirect.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.mimenix.core.utils.getString

// Hotfix redirect checked by the functions of this file
@JvmField
var runCancellationInfoPatchRedirect: ChangeQuickRedirect? = null

fun buildRunCancellationInfo(
    json: String?,
    info: ProductHistoryGenerateLightRunQueueInfo?
): Map<String, String> {
    val patchRedirect = runCancellationInfoPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatchWithTwoArgs(
            json,
            info,
            null,
            patchRedirect,
            true,
            116233
        )
        if (proxy.isSupported) {
            return proxy.result as Map<String, String>
        }
    }
    // When the JSON describes a different run from the queue params, only the parsed identity is
    // returned.
    return mergeRunIdentity(json, ProductHistoryQueueTextResolver.instance.buildTrackingParams(info))
}

fun buildLoadingPresentation(record: ProductHistoryRawRecord): ProductHistoryStatusPresentation {
    val patchRedirect = runCancellationInfoPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatch(
            record,
            null,
            patchRedirect,
            true,
            116235
        )
        if (proxy.isSupported) {
            return proxy.result as ProductHistoryStatusPresentation
        }
    }
    // The generating-again title is passed to resolveDisplayText as its default text.
    return ProductHistoryStatusPresentation(
        text = resolveDisplayText(record, R.string.ecp_product_history_generating_again_title.getString()),
        icon = ProductHistoryStatusIcon.LOADING,
        tone = ProductHistoryStatusTone.PRIMARY,
        inlineAction = buildCancelQueueAction(record)
    )
}

fun shouldShowCancel(record: ProductHistoryRawRecord): Boolean {
    val patchRedirect = runCancellationInfoPatchRedirect
    if (patchRedirect != null) {
        val proxy = PatchProxy.dispatch(
            record,
            null,
            patchRedirect,
            true,
            116234
        )
        if (proxy.isSupported) {
            return proxy.booleanResult
        }
    }
    // Pending records never offer cancel, even when both ids are present.
    if (record.status == ProductHistoryStatus.PENDING) return false
    val info = record.commercialInfo
    // The snake-case key is read first, and the camel-case key only when the snake key is absent.
    // A blank snake value is therefore not replaced by the camel one and ends the check as false.
    val threadId = info["thread_id"] ?: info["threadId"]
    if (threadId.isNullOrBlank()) return false
    val runId = info["run_id"] ?: info["runId"]
    if (runId.isNullOrBlank()) return false
    // A numeric run_state wins. A missing or non-numeric one falls back to the status: INIT gives
    // 1, PROCESSING gives 2 and any other status gives null. Example: "abc" with PROCESSING gives
    // 2.
    val runState = info["run_state"]?.toIntOrNull() ?: when (record.status) {
        ProductHistoryStatus.INIT -> 1
        ProductHistoryStatus.PROCESSING -> 2
        else -> null
    }
    return UnifiedAgentCancelPolicy.shouldCancel(
        status = runState,
        hasToken = UnifiedAgentCancelPolicy.parseBoolean(info["is_show_cancel_ui"] ?: info["isShowCancelUI"])
    )
}
