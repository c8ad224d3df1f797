/*
 * Immutable MVI UI state for a subscription management page. It holds the subscription record, a
 * cursor-paged payment record list with its load-more flags, error and dialog data, and the
 * retention dialog's material, stage and progress flags. As a data class, it yields modified
 * states through the generated copy.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RenderedRetentionMaterial
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionRecord

/**
 * Every field has a default, so the no-argument constructor gives the initial state: nothing
 * loading, an empty payment list with hasMoreData true, and no error, dialog or retention
 * material.
 */
data class SubscriptionManagementPageState constructor(
    val isLoading: Boolean = false,
    val subscriptionRecord: SubscriptionRecord = SubscriptionRecord(),
    val paymentRecords: List<PaymentRecordItem> = emptyList(),
    // 加载更多相关状态
    val isLoadingMore: Boolean = false,
    val hasMoreData: Boolean = true,
    val cursor: String = "",
    // 错误相关状态
    val errorMessage: String? = null,
    val dialogInfo: DialogInfo? = null,
    val retentionMaterial: RenderedRetentionMaterial? = null,
    val retentionDialogStage: RetentionDialogStage? = null,
    val isPreparingRetention: Boolean = false,
    val isAwardingRetention: Boolean = false,
    val isCancellingRetention: Boolean = false,
    val isSwitchingRetentionDialog: Boolean = false,
) : MviUiState
