/*
 * Shows confirmation dialogs for the product history screen: one to delete a record and one to
 * cancel a queued task. The composables find the hosting ComponentActivity from LocalContext.
 * Inside a LaunchedEffect they either report dismissal when no live activity exists or hand off to
 * the show functions, which build a DreaminaDialog with shared dim, text size and button colours.
 * ProductHistoryDeletePrompt gives the delete dialog a message that buildDeleteMessage chooses
 * from the record's commercial info.
 */
package com.ralmedor.main.history.product

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.mimenix.core.utils.getString

@Composable
internal fun ProductHistoryDeleteConfirmDialog(
    key: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val activity = LocalContext.current.findActivity()
    // The effect restarts and shows a fresh dialog whenever key, message or the resolved activity
    // changes. A missing, finishing or destroyed activity becomes an immediate onDismiss, so
    // callers can clear their pending state.
    androidx.compose.runtime.LaunchedEffect(key, message, activity) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            onDismiss()
            return@LaunchedEffect
        }
        showProductHistoryDeleteConfirmDialog(
            activity = activity,
            message = message,
            onCancel = onDismiss,
            onConfirm = onConfirm
        )
    }
}

@Composable
internal fun ProductHistoryDeletePrompt(
    model: ProductHistoryItemUiModel?,
    onDismiss: () -> Unit,
    onDeleteClick: (ProductHistoryItemUiModel) -> Unit,
    onCancelDelete: (ProductHistoryItemUiModel) -> Unit,
    onConfirmDelete: (ProductHistoryItemUiModel) -> Unit
) {
    // A null model renders nothing, so the caller drives the prompt by setting or clearing the
    // model.
    val current = model ?: return

    // Keyed on generateId alone, onDeleteClick fires once per distinct record rather than on every
    // recomposition.
    androidx.compose.runtime.LaunchedEffect(current.generateId) {
        onDeleteClick(current)
    }

    ProductHistoryDeleteConfirmDialog(
        key = current.generateId,
        message = buildDeleteMessage(current),
        onDismiss = {
            onCancelDelete(current)
        },
        onConfirm = {
            onConfirmDelete(current)
        }
    )
}

@Composable
internal fun ProductHistoryCancelQueueConfirmDialog(
    action: ProductHistoryAction?,
    onDismiss: () -> Unit,
    onConfirm: (ProductHistoryAction) -> Unit
) {
    // With no action there is nothing to confirm, and the early return comes before the activity
    // lookup and the effect.
    if (action == null) {
        return
    }

    val activity = LocalContext.current.findActivity()
    // Uses the same activity guard as the delete dialog; the captured action makes onConfirm
    // receive the exact action this dialog was shown for.
    androidx.compose.runtime.LaunchedEffect(action, activity) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            onDismiss()
            return@LaunchedEffect
        }

        showProductHistoryCancelQueueConfirmDialog(
            activity = activity,
            onDismiss = onDismiss,
            onCancelTask = {
                onConfirm(action)
            }
        )
    }
}

internal fun showProductHistoryCancelQueueConfirmDialog(
    activity: ComponentActivity,
    onDismiss: () -> Unit,
    onCancelTask: () -> Unit
) {
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setTitle(getString(2130905588))
        .setContent(UnifiedAgentCancelPresentation.cancelConfirmMessage())
        .setContentTextSize(15f)
        .setContentGravity(1)
        .setPositiveTextColor("#FFFFFF")
        .setPositiveBackgroundColor("#000000")
        .setNegativeTextColor("#000000")
        .setNegativeBackgroundColor("#FFFFFF")
        .setPositiveButton("取消任务") {
            onCancelTask()
            true
        }
        .setNegativeButton("继续等待") {
            onDismiss()
            true
        }
        .setCloseButton(true) {
            onDismiss()
        }
        .setOnDismissListener(onDismiss)
        .withCancelable(true)
        .withCanceledOnTouchOutside(true)
        .build(activity)
        .show()
}

internal fun showProductHistoryDeleteConfirmDialog(
    activity: ComponentActivity,
    message: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setTitle("删除内容")
        .setContent(message)
        .setContentTextSize(15f)
        .setContentGravity(1)
        .setPositiveTextColor("#FFFFFF")
        .setPositiveBackgroundColor("#000000")
        .setNegativeTextColor("#000000")
        .setNegativeBackgroundColor("#FFFFFF")
        .setPositiveButton("确定") {
            onConfirm()
            true
        }
        .setNegativeButton("取消") {
            onCancel()
            true
        }
        .setCloseButton(true) {
            onCancel()
        }
        .withCancelable(false)
        .withCanceledOnTouchOutside(false)
        .build(activity)
        .show()
}

private fun Context.findActivity(): ComponentActivity? {
    var currentContext = this

    // Walks the ContextWrapper chain through baseContext until a ComponentActivity appears;
    // reaching a context that is neither returns null.
    while (currentContext !is ComponentActivity) {
        currentContext = (currentContext as? ContextWrapper ?: return null).baseContext
    }

    return currentContext
}

private fun buildDeleteMessage(model: ProductHistoryItemUiModel): String {
    // The warning text saying consumed credits or trial uses are not refunded appears only when
    // isQuotaFree is true and ProductHistoryCommercialResolver reports credit perception as not
    // satisfied.
    val shouldWarnRefundRisk = model.isQuotaFree() &&
        !ProductHistoryCommercialResolver.isCreditPerceptionSatisfied()
    return if (shouldWarnRefundRisk) {
        "删除该创作和对应的结果，消耗的积分或试用次数不会退还"
    } else {
        "确认删除本记录和对应的结果？"
    }
}

private fun ProductHistoryItemUiModel.isQuotaFree(): Boolean {
    // A missing raw record or commercial info falls back to an empty map, which makes the result
    // false.
    val commercialInfo = rawRecord?.commercialInfo ?: emptyMap()
    // Each field is looked up in both snake_case and camelCase spellings, with the generic amount
    // key last.
    val quotaAmount = firstNonBlank(
        commercialInfo["used_quota_amount"],
        commercialInfo["usedQuotaAmount"],
        commercialInfo["used_quota_count"],
        commercialInfo["usedQuotaCount"],
        commercialInfo["consume_credits"],
        commercialInfo["consumeCredits"],
        commercialInfo["amount"]
    )
    // toBooleanStrictOrNull accepts only exact lowercase "true" or "false", so a value such as
    // "TRUE" or "1" gives null and counts as not charged.
    val isCommercialCharged = commercialInfo["commercial_charge"]?.toBooleanStrictOrNull() == true ||
        commercialInfo["commercialCharge"]?.toBooleanStrictOrNull() == true
    // True when either charge flag is strictly "true" or quotaAmount is non-blank; for example,
    // commercialCharge "true" with no quota fields still returns true.
    return isCommercialCharged || !quotaAmount.isNullOrBlank()
}
