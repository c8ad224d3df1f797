package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.SubscriptionCancelDialogTarget

/**
 * Hosts the cancel dialogs. When [target] turns null, a target for which [isExitWithContent] is
 * true stays composed with visible = false, so it can play its exit with its own content; any
 * other target leaves at once. Back asks [onDismissRequest] unless [isBusy].
 */
@Composable
fun SubscriptionCancelDialogMotionHost(
    target: SubscriptionCancelDialogTarget?,
    isBusy: Boolean,
    isExitWithContent: (SubscriptionCancelDialogTarget) -> Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable (target: SubscriptionCancelDialogTarget, visible: Boolean) -> Unit,
) {
    var lastTarget by remember { mutableStateOf<SubscriptionCancelDialogTarget?>(null) }
    if (target != null) {
        lastTarget = target
    } else if (lastTarget != null && !isExitWithContent(lastTarget!!)) {
        lastTarget = null
    }
    val shown = lastTarget ?: return
    BackHandler(enabled = target != null && !isBusy) {
        onDismissRequest()
    }
    content(shown, target != null)
}
