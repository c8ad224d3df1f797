/*
 * Builds the plain cancel-subscription confirmation dialog for one subscription and writes it into
 * the view model state. All localized strings are loaded first, suspending on each getString. Only
 * then is the subscription checked against the current one, before any state is touched.
 * Publishing the dialog also clears retention material, retention stage, error and loading flags,
 * so this dialog replaces any retention flow being shown.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionManagementDialogType
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_orderpanel_attention_next
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_orderpanel_attention_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_orderpanel_cancel_member_confirm
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_orderpanel_cancel_member_content
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_orderpanel_keep_cancel
import com.lemon.clipmonetize.infra.utils.formatTimestamp
import org.jetbrains.compose.resources.getString

internal suspend fun SubscriptionManagementViewModel.showNormalCancelDialogBody(
    signInfo: SignInfo, showDialog: Boolean,
) {
    // 时间格式
    val timePattern = getString(Res.string.common_orderpanel_attention_title)
    val nextBillTime = signInfo.nextRenewTime

    // A null nextRenewTime falls back to 0L, so formatTimestamp always receives a value.
    val formatTimestampStr = formatTimestamp(nextBillTime ?: 0L, timePattern)
    // The formatted date fills the placeholder in the cancel content string.
    val content = getString(Res.string.common_orderpanel_cancel_member_content, formatTimestampStr)

    val title = getString(Res.string.common_orderpanel_attention_next)
    val currentCancel = getString(Res.string.common_orderpanel_keep_cancel)
    val continueStr = getString(Res.string.common_orderpanel_cancel_member_confirm)

    // 加载文案期间当前订阅已变化，则不再弹窗
    if (currentSignInfo?.subscribeId != signInfo.subscribeId) {
        // Outstanding requests are invalidated only when showDialog is true; otherwise the stale
        // result is simply dropped.
        if (showDialog) {
            invalidateRequests()
        }
        return
    }

    // One copy replaces the dialog and clears the retention fields together, so they change in a
    // single state update.
    updateState {
        copy(
            dialogInfo = DialogInfo(
                key = SubscriptionManagementDialogType.CancelSubscribe.value,
                config = CommonDialogConfig(
                    title = title,
                    content = content,
                    confirmButton = currentCancel,
                    cancelButton = continueStr
                )
            ),
            retentionMaterial = null,
            retentionDialogStage = null,
            errorMessage = null,
            isLoading = false,
            isSwitchingRetentionDialog = false
        )
    }
}
