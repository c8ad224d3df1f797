/*
 * Models which dialog the subscription page opens on cancel: either a confirmation built from
 * dialog info and its config, or a retention dialog built from rendered material at a given stage.
 * Being sealed, it lets a when expression cover both cases with no else branch.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RenderedRetentionMaterial
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.RetentionDialogStage

/**
 * 订阅页取消订阅弹窗目标：确认弹窗或挽留弹窗。
 */
sealed interface SubscriptionCancelDialogTarget {
    data class Confirmation(
        val dialogInfo: DialogInfo,
        val config: CommonDialogConfig,
    ) : SubscriptionCancelDialogTarget

    data class Retention(
        val material: RenderedRetentionMaterial,
        val stage: RetentionDialogStage,
    ) : SubscriptionCancelDialogTarget
}
