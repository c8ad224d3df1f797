/*
 * A view model for a subscription management page. It loads the user's current VIP subscription
 * record and a cursor-paged payment history, and it drives the cancel-renewal flow through the
 * retention dialog stages RIGHTS, OFFER and RETAINED. It also handles claiming a retention award,
 * falling back to the normal cancel dialog, and analytics reporting. Coroutines share the
 * `requestToken` counter and `currentSignInfo`: each long call captures the token and drops its
 * result if `isSameRequest` fails when it returns. The `isAwardingRetention`,
 * `isCancellingRetention` and `isSwitchingRetentionDialog` flags, read through `isBusy`, block
 * most intents while an operation runs. `currentSignInfo` is set by `requestSubscriptionInfo`, so
 * the cancel path depends on data having been loaded first.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.retention.createRetentionOffer
import com.lemon.clipmonetize.biz.commerce_page.base.retention.renderRetenDialog
import com.lemon.clipmonetize.biz.commerce_page.base.retention.renderDialogs
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PageFromName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionManagementDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionRecord
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipReminderActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.getPlanLabelResource
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.fetchPaymentHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getTabName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getTeamState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_duration_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_duration_month_3
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_duration_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_pageTip_abnormal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_pageTip_net_error
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_expire_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_expire_time_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_next_billing_time_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_plan_title_max
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_plan_title_pro
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_plan_title_standard
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.common_vip_plan_title_ultra
import com.lemon.clipmonetize.infra.utils.formatTimestamp
import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Takes an `extraData` map, which this class uses only to fill `tab_name` in reminder reports. The
 * VIP state listener is registered at construction and removed in `onCleared`, so the view model
 * must be cleared to stop receiving VIP changes.
 */
class SubscriptionManagementViewModel(
    private val extraData: Map<String, Any>
) : BaseMviViewModel<SubscriptionManagementPageState, SubscriptionManagementPageIntent, SubscriptionManagementPageEvent>() {

    companion object {
        private const val TAG = "SubscriptionManagementViewModel"
    }

    // 当前正在处理的 SignInfo
    internal var currentSignInfo: SignInfo? = null
    /**
     * Generation counter for in-flight requests. It is bumped by `invalidateRequests`,
     * `prepareRetention` and `onCleared`. Coroutines compare the value they captured through
     * `isSameRequest` and discard their result once it has moved on.
     */
    private var requestToken = 0L
    /**
     * Makes `reportPageShow` send its SHOW event at most once per view model instance, even when
     * `OnPageShow` arrives repeatedly.
     */
    private var showReported = false
    /**
     * Deduplicates SHOW reports per retention stage. It is cleared on every invalidation, so a
     * stage can be reported again after the dialog flow restarts.
     */
    private val exposureTracker = SubscriptionCancelRetentionExposureTracker()
    /**
     * Any VIP state change, in either direction, triggers a full reload of the subscription record
     * and the first page of history.
     */
    private val vipStateListener = object : VipStateChangeListener {
        override fun onVipStateChanged(previous: VipState, now: VipState) {
            KMPLog.warning(TAG, "onChange previous = $previous, now = $now")
            loadInitialData()
        }
    }

    /**
     * The repository is built on first access of `netApi`, not at construction.
     */
    private val netApiLazy = lazy { CommercePageNetApiRepo() }
    val netApi: ICommercePageNetApi by netApiLazy

    init {
        KMPLog.warning(TAG, "on init")
        registerVipListener()
    }

    override fun createInitialState(): SubscriptionManagementPageState {
        return SubscriptionManagementPageState(isLoading = false)
    }

    /**
     * Maps each page intent to a handler. Most retention intents are ignored while `isBusy()` is
     * true, so only one award, cancel or dialog switch runs at a time.
     */
    override fun handleIntent(intent: SubscriptionManagementPageIntent) {
        when (intent) {
            SubscriptionManagementPageIntent.LoadInitialData -> loadInitialData()
            SubscriptionManagementPageIntent.RefreshData -> refreshData()
            SubscriptionManagementPageIntent.LoadMoreData -> loadMoreData()
            SubscriptionManagementPageIntent.ClickBack -> {
                // Back is swallowed while an award, cancel or dialog switch is running. Otherwise
                // it bumps the token so late results from pending coroutines are dropped.
                if (isBusy()) return
                invalidateRequests()
                reportPageAction(SubscriptionManagementReportAction.CLOSE)
                sendEvent(SubscriptionManagementPageEvent.NavigateBack)
            }
            // The user info fetch is awaited only for its side effects; its result is not used
            // here. The reports follow it in order.
            SubscriptionManagementPageIntent.OnPageShow -> viewModelScope.launch {
                BusinessManager.getInstance().fetchUserLiteInfoByRequest(
                    UserLiteInfoRequest("PAYMENT_HISTORY")
                )
                reportVipReminder(VipReminderActionName.SHOW, PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE)
                reportPageShow()
            }
            SubscriptionManagementPageIntent.ClickSubscription -> {
                clickSubscription()
            }
            SubscriptionManagementPageIntent.ClickInvoice -> {
                clickInvoice()
            }

            SubscriptionManagementPageIntent.KeepSubscription -> keepSubscription()
            SubscriptionManagementPageIntent.DismissRetention -> dismissRetention()
            SubscriptionManagementPageIntent.ShowRetentionOffer -> {
                val state = getCurrentState()
                // Only RIGHTS can move to OFFER. It reports CLOSE for RIGHTS, switches the stage,
                // then reports SHOW for OFFER unless the tracker has already seen that stage.
                if (!isBusy() && state.retentionDialogStage == RetentionDialogStage.RIGHTS) {
                    reportRetentionAction(SubscriptionCancelRetentionAction.CLOSE, RetentionDialogStage.RIGHTS)
                    updateState {
                        it.copy(retentionDialogStage = RetentionDialogStage.OFFER)
                    }
                    reportRetentionStage(RetentionDialogStage.OFFER)
                }
            }
            SubscriptionManagementPageIntent.AwardRetention -> awardRetention()
            SubscriptionManagementPageIntent.ContinueCancelAfterRetention -> continueCancelAfterRetention()
            SubscriptionManagementPageIntent.ContinueOriginalCancelAfterRetention -> continueOriginalCancelAfterRetention()
            is SubscriptionManagementPageIntent.DialogAction -> handleDialogAction(
                intent.dialogInfo,
                intent.actionType
            )
            is SubscriptionManagementPageIntent.SetRecordBottomVisible -> {
                // Asks for the next page once the visible count reaches the total. For example, 20
                // visible of 20 loads more, while 19 of 20 does nothing. `loadMoreData` ignores
                // repeats while a page is loading.
                if (intent.visibleCount >= intent.total) loadMoreData()
            }
        }
    }

    /**
     * Re-reads the sign list after a successful award and looks for the cancellable entry with the
     * same `subscribeId`. The record is patched only if that entry exists and the page still
     * tracks the same subscription. A network failure is logged and leaves the state untouched.
     */
    suspend fun refreshSubscriptionRecordAfterAward(subscribeId: String) {
        val signInfos = runCatching {
            withContext(Dispatchers.IO) { netApi.getSignInfoList() }
        }.onFailure {
            KMPLog.debug(TAG, "Refresh sign info after retention award failed: ${it.message}")
        }.getOrNull()
        val refreshedSignInfo = signInfos?.firstOrNull { it.canCancel && it.subscribeId == subscribeId }
        if (refreshedSignInfo != null && currentSignInfo?.subscribeId == subscribeId) {
            // If the product id changed for the same `subscribeId`, `updateSignInfo` invalidates
            // requests before the record is patched.
            updateSignInfo(refreshedSignInfo)
            updateState {
                it.copy(
                    subscriptionRecord = it.subscriptionRecord.copy(
                        hasAutoRenew = true,
                        renewPrice = fromPrices(refreshedSignInfo.nextRenewalFee, refreshedSignInfo.billingAmount),
                    ),
                )
            }
            return
        }
        KMPLog.verbose(TAG, "Refresh sign info after retention award returned no current plan")
    }

    /**
     * True only when no invalidation has happened since `token` was captured and the tracked
     * subscription is still `subscribeId`.
     */
    fun isSameRequest(token: Long, subscribeId: String): Boolean {
        return requestToken == token && currentSignInfo?.subscribeId == subscribeId
    }

    /**
     * Bumping the token and clearing the tracker happen in every case. With `resetState` false,
     * the retention material, stage and busy flags are kept; `showNormalCancelDialog` relies on
     * this to raise its own switching flag.
     */
    internal fun invalidateRequests(resetState: Boolean = true) {
        requestToken++
        exposureTracker.clear()
        if (resetState) {
            updateState {
                it.copy(
                    retentionMaterial = null,
                    retentionDialogStage = null,
                    isPreparingRetention = false,
                    isAwardingRetention = false,
                    isCancellingRetention = false,
                    isSwitchingRetentionDialog = false
                )
            }
        }
    }

    /**
     * Returns null when user info or its `vip` block is missing, which `loadInitialData` shows as
     * a network error. A non-VIP user gets a default `SubscriptionRecord` and has the tracked sign
     * info cleared. Failure of the extra-info call is tolerated and only drops the plan note.
     */
    suspend fun requestSubscriptionInfo(): SubscriptionRecord? = withContext(Dispatchers.IO) {
        val userInfo = BusinessManager.getInstance().fetchUserLiteInfoByRequest(
            UserLiteInfoRequest("PAYMENT_HISTORY")
        )
        val vip = userInfo?.vip ?: return@withContext null
        if (!vip.flag) {
            // `updateSignInfo` may call `updateState` through `invalidateRequests`, so it is
            // switched onto the main dispatcher from this IO block.
            withContext(Dispatchers.Main) { updateSignInfo(null) }
            return@withContext SubscriptionRecord()
        }
        val subscriptionExtraInfo = try {
            netApi.getUserSubscriptionExtraInfo()
        } catch (exception: Throwable) {
            null
        }
        // Turns a note such as "（Team）" into "·Team", which is appended to the plan title.
        val appendTips = subscriptionExtraInfo?.curVipLevelTips
            .formatPlanNote()
        // 格式化VIP到期时间，拼接文案
        val vipEndDate = getString(Res.string.common_vip_expire_format)
        // The same date pattern is used again for the next renewal time below.
        val vipExpireTime = formatTimestamp(vip.endTime, vipEndDate)
        var autoRenewDesc = getString(
            Res.string.common_vip_expire_time_format,
            vipExpireTime
        )
        var hasAutoRenew = false
        var renewPrice: RenewalPrice? = null
        // Defaults used when no cancellable signing exists: expiry text, no auto-renew, no price,
        // and a title from the VIP level alone.
        var subscriptionTitle = getString(vip.level.levelTitle()) + appendTips
        // 获取签约列表，取可取消的自动续费签约
        val signInfos = netApi.getSignInfoList()
        // Only the first entry with `canCancel` counts as the active auto-renewal.
        val currentSignInfo = signInfos?.find { it.canCancel }
        if (currentSignInfo != null) {
            withContext(Dispatchers.Main) { updateSignInfo(currentSignInfo) }
            hasAutoRenew = true
            // With no `nextRenewTime`, the expiry text built above is kept while auto-renew still
            // shows as on.
            currentSignInfo.nextRenewTime?.also { nextRenewTime ->
                val nextRenewTimeFormatted = formatTimestamp(nextRenewTime, vipEndDate)
                autoRenewDesc = getString(
                    Res.string.common_vip_next_billing_time_format,
                    nextRenewTimeFormatted
                )
            }
            renewPrice = fromPrices(currentSignInfo.nextRenewalFee, currentSignInfo.billingAmount)
            // With a signing present, the title is rebuilt from the signing's own level and
            // billing cycle instead of the account's VIP level.
            subscriptionTitle = buildSubscriptionTitle(currentSignInfo, appendTips)
        }
        // Clears the tracked signing so `clickSubscription` sends the user to the subscribe page
        // instead of the cancel flow.
        if (!hasAutoRenew) {
            withContext(Dispatchers.Main) { updateSignInfo(null) }
        }

        SubscriptionRecord(
            isVip = vip.flag,
            title = subscriptionTitle,
            detailTime = autoRenewDesc,
            hasAutoRenew = hasAutoRenew,
            renewPrice = renewPrice
        )
    }

    /**
     * Invalidates pending requests when either the `subscribeId` or the `productId` differs.
     * Setting null over null, or the same pair again, keeps in-flight work alive. The field is
     * assigned after invalidation in every case.
     */
    fun updateSignInfo(signInfo: SignInfo?) {
        if (currentSignInfo?.subscribeId != signInfo?.subscribeId) {
            invalidateRequests()
        } else if (currentSignInfo?.productId != signInfo?.productId) {
            invalidateRequests()
        }
        currentSignInfo = signInfo
    }

    /**
     * Null or blank input gives "". Otherwise one leading full-width or ASCII opening parenthesis
     * and one trailing closing one are stripped, and a middle dot is prefixed. For example,
     * "(Pro)" becomes "·Pro".
     */
    fun String?.formatPlanNote(): String {
        return this?.takeIf { it.isNotBlank() }
            ?.removePrefix("（")
            ?.removePrefix("(")
            ?.removeSuffix("）")
            ?.removeSuffix(")")
            ?.let { "·$it" }
            .orEmpty()
    }

    /**
     * The cycle text has a word joiner (U+2060) between every character so it cannot wrap
     * internally. The zero-width space (U+200B) before it gives the only break point between plan
     * name and cycle. Example: "Pro" + "·Team" + ZWSP + the yearly label.
     */
    suspend fun buildSubscriptionTitle(
        currentSignInfo: SignInfo,
        appendTips: String,
    ): String {
        val planName = getString(currentSignInfo.level.levelTitle())
        val billingCycleText = getString(currentSignInfo.resolveCycleTitle())
        val billingDetail = billingCycleText
            .toList()
            .joinToString(separator = "\u2060")
        return planName + appendTips + "\u200B" + billingDetail
    }

    fun reportVipReminder(
        action: VipReminderActionName,
        pageFrom: PageFromName
    ) {
        // Team state and tab name are read at report time, so they reflect current values, not
        // those at page creation.
        KMPReporter.reportEvent(
            eventName = ReportEventName.VipReminder.value,
            eventValues = mapOf(
                "action" to action.value,
                "page_from" to pageFrom.value,
                "user_teams_subscribe_type" to getTeamState(),
                "tab_name" to getTabName(extraData)
            )
        )
    }

    /**
     * The SHOW action is reported only the first time a stage is recorded since the last tracker
     * clear.
     */
    fun reportRetentionStage(stage: RetentionDialogStage) {
        if (!exposureTracker.recordExposure(stage)) return
        reportRetentionAction(SubscriptionCancelRetentionAction.SHOW, stage)
    }

    /**
     * With no tracked signing, opens the subscribe page. Apple IAP signings skip the busy check
     * and retention entirely and go to the App Store. Other signings enter `prepareRetention`.
     * Both signing paths report CANCEL_SUBSCRIBE after dispatch.
     */
    private fun clickSubscription() {
        val signInfo = currentSignInfo
        if (signInfo == null) {
            KMPLog.warning(TAG, "jump to subscription page")
            sendEvent(SubscriptionManagementPageEvent.NavigateToSubscribePage)
            reportVipReminder(VipReminderActionName.VIP_SUBSCRIBE, PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE)
            return
        }

        val state = getCurrentState()
        val isAppleSignChannel = signInfo.signChannel == "APPLE_IAP_PAY"
        // A second tap while retention is loading, or while an award or cancel runs, is ignored
        // for non-Apple channels.
        if (!isAppleSignChannel && (state.isPreparingRetention || isBusy())) return

        reportPageAction(SubscriptionManagementReportAction.CLICK_CANCEL_RENEWAL)
        if (!isAppleSignChannel) {
            prepareRetention(signInfo)
        } else {
            KMPLog.warning(TAG, "apple iap pay, jump to apple app store")
            sendEvent(SubscriptionManagementPageEvent.NavigateToAppStore)
        }
        reportVipReminder(VipReminderActionName.CANCEL_SUBSCRIBE, PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE)
    }

    private fun clickInvoice() {
        KMPLog.warning(TAG, "click invoice")
        reportPageAction(SubscriptionManagementReportAction.CLICK_INVOICE)
        sendEvent(SubscriptionManagementPageEvent.NavigateToInvoice)
    }

    /**
     * The token bump makes any coroutine that checks `isSameRequest` after this point drop its
     * result. The CLOSE reminder is reported before the listener is removed.
     */
    override fun onCleared() {
        super.onCleared()
        KMPLog.warning(TAG, "on cleared")
        requestToken++
        reportVipReminder(VipReminderActionName.CLOSE, PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE)
        unregisterVipListener()
    }

    /**
     * Appends the next page using the stored cursor. If the request fails, the flags are reset and
     * an error event is sent, while the existing records and cursor are left alone so a later call
     * retries the same page.
     */
    private fun loadMoreData() {
        val currentState = getCurrentState()

        // 如果正在加载或者没有更多数据，直接返回
        if (currentState.isLoading ||
            currentState.isLoadingMore ||
            !currentState.hasMoreData
        ) {
            return
        }

        KMPLog.warning(TAG, "load more payment history data")

        // Setting `isLoadingMore` before launching is what blocks duplicate calls from repeated
        // bottom-visibility intents.
        updateState { it.copy(isLoading = false, isLoadingMore = true) }

        viewModelScope.launch {
            val latestState = getCurrentState()

            val response = requestPaymentHistory(latestState.cursor)
            if (response != null) {
                // 成功获取数据
                val newRecords = getCurrentState().paymentRecords.toMutableList()
                newRecords.addAll(response.recordList)

                updateState {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        paymentRecords = newRecords,
                        hasMoreData = response.hasMore,
                        cursor = response.nextCursor
                    )
                }

                KMPLog.warning(
                    "CreditsCenterPageModel",
                    "Load more data success: ${response.recordList.size} new records"
                )
            } else {
                updateState {
                    it.copy(isLoading = false, isLoadingMore = false)
                }
                val errorMessage = getString(Res.string.common_pageTip_abnormal)
                sendEvent(SubscriptionManagementPageEvent.ShowError(errorMessage))
            }
        }
    }

    /**
     * An empty cursor asks for the first page. Records with a level but an empty title get a
     * localized plan label filled in place before the response is returned.
     */
    suspend fun requestPaymentHistory(cursor: String? = ""): PaymentRecordResponse? {
        return withContext(Dispatchers.IO) {
            fetchPaymentHistory(cursor, false)?.also { response ->
                response.recordList?.forEach { record ->
                    if (record.level.isNotEmpty() && record.title.isEmpty()) {
                        // 如果 level 存在且 title 为空时获取 title
                        record.title = getString(getPlanLabelResource(record.level))
                    }
                }
            }
        }
    }

    /**
     * 加载初始数据 - 合并两个接口的数据
     */
    fun loadInitialData() {
        // 设置加载状态
        updateState { it.copy(isLoading = true) }

        // The two requests run one after the other, and the second is skipped when the first
        // returns null. On either null, the old records and subscription are kept and only the
        // error text is set. `errorMessage` is cleared only by `refreshData`, not by a successful
        // load here.
        viewModelScope.launch {
            val subscriptionRecord = requestSubscriptionInfo()
            if (subscriptionRecord == null) {
                KMPLog.verbose(TAG, "Load initial data: subscription record is null")
                val errorMessage = getString(Res.string.common_pageTip_net_error)
                updateState { it.copy(isLoading = false, errorMessage = errorMessage) }
                return@launch
            }
            val paymentHistory = requestPaymentHistory()
            if (paymentHistory == null) {
                KMPLog.verbose(TAG, "Load initial data: payment history is null")
                val errorMessage = getString(Res.string.common_pageTip_net_error)
                updateState { it.copy(isLoading = false, errorMessage = errorMessage) }
                return@launch
            }
            updateState {
                it.copy(
                    isLoading = false,
                    subscriptionRecord = subscriptionRecord,
                    paymentRecords = paymentHistory.recordList,
                    hasMoreData = paymentHistory.hasMore,
                    cursor = paymentHistory.nextCursor
                )
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // 设置刷新状态
        updateState {
            it.copy(
                isLoading = true,
                hasMoreData = true,
                cursor = "",
                errorMessage = null
            )
        }

        // 重新加载所有数据
        loadInitialData()
    }

    /**
     * Reports KEEP_RENEWAL from RIGHTS or CLAIM_OFFER from RETAINED, then closes the retention
     * dialog through a full invalidation. Any other stage only closes it.
     */
    private fun keepSubscription() {
        if (isBusy()) return
        val state = getCurrentState()
        when (state.retentionDialogStage) {
            RetentionDialogStage.RIGHTS -> {
                reportRetentionAction(SubscriptionCancelRetentionAction.KEEP_RENEWAL, RetentionDialogStage.RIGHTS)
            }
            RetentionDialogStage.RETAINED -> {
                reportRetentionAction(SubscriptionCancelRetentionAction.CLAIM_OFFER, RetentionDialogStage.RETAINED)
            }
            else -> Unit
        }
        invalidateRequests()
    }

    /**
     * Closes the retention dialog and drops pending retention results, unless an operation is in
     * progress.
     */
    private fun dismissRetention() {
        if (isBusy()) return
        invalidateRequests()
    }

    /**
     * Runs only from the OFFER stage with a tracked signing, its id and rendered offer dialog
     * present, and nothing busy. The token is captured before launching so a dismissal or signing
     * change during the call discards the outcome.
     */
    private fun awardRetention() {
        val state = getCurrentState()
        val signInfo = currentSignInfo
        val subscribeId = signInfo?.subscribeId
        val retentionDialog = state.retentionMaterial?.offerDialog
        if (
            isBusy() ||
            state.retentionDialogStage != RetentionDialogStage.OFFER ||
            signInfo == null ||
            subscribeId == null ||
            retentionDialog == null
        ) return

        val token = requestToken
        reportRetentionAction(SubscriptionCancelRetentionAction.CLAIM_OFFER, RetentionDialogStage.OFFER)
        updateState { it.copy(isAwardingRetention = true) }

        viewModelScope.launch {
            // Any exception from the award call becomes a null status and takes the failure
            // branch.
            val awardStatus = runCatching { netApi.awardRetention(subscribeId)?.awardStatus }.getOrNull()
            if (!isSameRequest(token, subscribeId)) return@launch
            // Status 1 or 2 takes the success path: the dialog is closed, the success tips are
            // shown and the record is refreshed. Any other value, or null, only clears the
            // awarding flag and shows the fail tips, leaving the OFFER dialog open.
            if (awardStatus == 1 || awardStatus == 2) {
                invalidateRequests()
                sendEvent(SubscriptionManagementPageEvent.ShowToast(retentionDialog.successTips))
                refreshSubscriptionRecordAfterAward(subscribeId)
            } else {
                updateState { it.copy(isAwardingRetention = false) }
                sendEvent(SubscriptionManagementPageEvent.ShowToast(retentionDialog.failTips))
            }
        }
    }

    /**
     * Declining the offer from OFFER starts the offer-mode cancel, which keeps the dialog state
     * while `isCancellingRetention` is set.
     */
    private fun continueCancelAfterRetention() {
        val state = getCurrentState()
        if (isBusy() || state.retentionDialogStage != RetentionDialogStage.OFFER) return
        reportRetentionAction(SubscriptionCancelRetentionAction.CLOSE, RetentionDialogStage.OFFER)
        cancelSubscription(offerMode = true)
    }

    /**
     * Leaving the RETAINED stage goes to the normal cancel confirmation with a loading flag. If
     * the signing has vanished meanwhile, the dialog is simply closed.
     */
    private fun continueOriginalCancelAfterRetention() {
        val state = getCurrentState()
        if (isBusy() || state.retentionDialogStage != RetentionDialogStage.RETAINED) return
        val signInfo = currentSignInfo
        if (signInfo == null) {
            invalidateRequests()
            return
        }
        reportRetentionAction(SubscriptionCancelRetentionAction.CLOSE, RetentionDialogStage.RETAINED)
        showNormalCancelDialog(signInfo = signInfo, showLoading = true)
    }

    /**
     * Preparing retention is not counted here; callers that care check `isPreparingRetention`
     * separately.
     */
    private fun isBusy(): Boolean {
        val state = getCurrentState()
        return state.isAwardingRetention ||
            state.isCancellingRetention ||
            state.isSwitchingRetentionDialog
    }

    /**
     * Invalidates without resetting state so `isSwitchingRetentionDialog` can be raised only when
     * `showLoading` is set. `showNormalCancelDialogBody` then runs in a coroutine.
     */
    private fun showNormalCancelDialog(signInfo: SignInfo, showLoading: Boolean = false) {
        invalidateRequests(false)
        if (showLoading) {
            updateState { it.copy(isSwitchingRetentionDialog = true) }
        }
        viewModelScope.launch { showNormalCancelDialogBody(signInfo, showLoading) }
    }

    /**
     * A missing or blank `subscribeId`, or a null `billingAmount`, skips retention and opens the
     * normal cancel dialog. Otherwise the token is bumped, previous retention state is wiped, and
     * the retention query and dialog material are fetched in parallel on IO.
     */
    private fun prepareRetention(signInfo: SignInfo) {
        val state = getCurrentState()
        if (state.isPreparingRetention || isBusy()) return
        val subscribeId = signInfo.subscribeId
        val billingAmount = signInfo.billingAmount
        if (subscribeId.isNullOrBlank() || billingAmount == null) {
            showNormalCancelDialog(signInfo)
            return
        }
        val token = ++requestToken
        exposureTracker.clear()
        updateState {
            it.copy(
                retentionMaterial = null,
                retentionDialogStage = null,
                isPreparingRetention = true,
                isCancellingRetention = false,
                isSwitchingRetentionDialog = false
            )
        }
        viewModelScope.launch {
            val retentionDeferred = async(Dispatchers.IO) {
                fetchRetentionQuery(subscribeId)
            }
            val materialDeferred = async(Dispatchers.IO) {
                RetentionMaterialFetch.load()
            }
            val query = retentionDeferred.await()
            val material = materialDeferred.await()
            // If a newer request or a signing change happened while waiting, the result is
            // dropped. The preparing flag is then left to whichever invalidation superseded this
            // request.
            if (!isSameRequest(token, subscribeId)) return@launch
            // An offer is built only for status 0 or 1 with a non-null `reductionFen`. Status 0
            // renders the dialog set through `renderDialogs` and opens at RIGHTS. Status 1 renders
            // through `renderRetenDialog` and opens at RETAINED. Any other status, no offer or no
            // material falls back to the normal cancel dialog.
            val offer = query?.takeIf { it.status == 0 || it.status == 1 }
                ?.reductionFen
                ?.let { reductionFen -> createRetentionOffer(billingAmount, reductionFen) }
            val retentionMaterial = if (offer == null) null else when (query?.status) {
                0 -> material?.let { it.renderDialogs(offer) { amount -> amount.formatAmount() } }
                1 -> material?.let { it.renderRetenDialog(offer) { amount -> amount.formatAmount() } }
                else -> null
            }
            val stage = when (query?.status) {
                0 -> RetentionDialogStage.RIGHTS
                1 -> RetentionDialogStage.RETAINED
                else -> null
            }
            if (retentionMaterial != null && stage != null) {
                // The SHOW is reported before the state update that makes the dialog visible.
                reportRetentionStage(stage)
                updateState {
                    it.copy(
                        retentionMaterial = retentionMaterial,
                        retentionDialogStage = stage,
                        isPreparingRetention = false
                    )
                }
            } else {
                KMPLog.warning(TAG, "retention fallback: data validation failed")
                updateState { it.copy(isPreparingRetention = false) }
                showNormalCancelDialog(signInfo)
            }
        }
    }

    // 根据计费单位和周期匹配对应的资源
    private fun SignInfo.resolveCycleTitle(): StringResource {
        // The unit is compared case-insensitively. "MONTH" with cycle 12 maps to yearly, "month"
        // with cycle 3 to quarterly, and "month" with 6 or any other unit such as "week" falls
        // through to the monthly label.
        val unit = cycleUnit.lowercase()
        val isYearly = unit == "year" || (unit == "month" && cycle == 12)
        val isQuarterly = unit == "month" && cycle == 3
        return when {
            isYearly -> Res.string.common_duration_year
            isQuarterly -> Res.string.common_duration_month_3
            else -> Res.string.common_duration_month
        }
    }

    /**
     * 执行取消订阅操作
     */
    private fun cancelSubscription(offerMode: Boolean = false) {
        // In offer mode, it requires a non-blank id, no busy flag and the OFFER stage, and sets
        // `isCancellingRetention` instead of invalidating. Otherwise it invalidates, shows page
        // loading, and may pass a null `subscribeId`. The token handed on is read before that
        // invalidation.
        val currentVipInfo = currentSignInfo
        val subscribeId = currentVipInfo?.subscribeId
        val requestToken = requestToken
        if (offerMode) {
            if (subscribeId.isNullOrBlank()) return
            if (isBusy()) return
            val canCancel = getCurrentState().retentionDialogStage == RetentionDialogStage.OFFER
            if (!canCancel) return
            updateState { it.copy(isCancellingRetention = true) }
        } else {
            invalidateRequests()
            updateState { it.copy(isLoading = true) }
        }
        viewModelScope.launch {
            CancelSubscriptionAction(subscribeId, this@SubscriptionManagementViewModel, offerMode, requestToken)()
        }
    }

    /**
     * 获取 VIP 等级名资源
     */
    fun String?.levelTitle() = when (this) {
        "standard" -> Res.string.common_vip_plan_title_standard
        "pro" -> Res.string.common_vip_plan_title_pro
        "ultra" -> Res.string.common_vip_plan_title_ultra
        "max" -> Res.string.common_vip_plan_title_max
        else -> Res.string.common_vip_plan_title_standard
    }

    /**
     * Product id comes from the tracked signing at report time and is empty when none is tracked.
     */
    private fun reportPageAction(action: SubscriptionManagementReportAction) {
        KMPReporter.reportEvent(
            eventName = ReportEventName.VipRelatedPage.value,
            eventValues = buildReportParams(
                action = action,
                pageFrom = PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE.value,
                productId = currentSignInfo?.productId.orEmpty(),
                userSubscribeType = getVipLevelName()
            )
        )
    }

    /**
     * Uses the same parameter shape as page actions plus the dialog stage, so each retention event
     * can be tied to RIGHTS, OFFER or RETAINED.
     */
    private fun reportRetentionAction(
        action: SubscriptionCancelRetentionAction,
        stage: RetentionDialogStage,
    ) {
        KMPReporter.reportEvent(
            eventName = "vip_related_page",
            eventValues = buildRetentionParams(
                action = action,
                stage = stage,
                pageFrom = PageFromName.SUBSCRIPTION_MANAGEMENT_PAGE.value,
                productId = currentSignInfo?.productId.orEmpty(),
                userSubscribeType = getVipLevelName(),
            )
        )
    }

    /**
     * Only the cancel-subscribe dialog key is handled; other dialogs are ignored. CONFIRM clears
     * the dialog and runs the non-offer cancel. CANCEL clears it and reports a VIP_SUBSCRIBE
     * reminder. SHOW only reports.
     */
    private fun handleDialogAction(
        dialogInfo: DialogInfo,
        actionType: DialogActionType
    ) {
        if (dialogInfo.key == SubscriptionManagementDialogType.CancelSubscribe.value) {
            when (actionType) {
                DialogActionType.CONFIRM -> {
                    updateState { it.copy(dialogInfo = null) }
                    cancelSubscription()
                    reportVipReminder(VipReminderActionName.CANCEL_SUBSCRIBE, PageFromName.CANCEL_SUBSCRIBE_DIALOG)
                }
                DialogActionType.CANCEL -> {
                    updateState { it.copy(dialogInfo = null) }
                    reportVipReminder(VipReminderActionName.VIP_SUBSCRIBE, PageFromName.CANCEL_SUBSCRIBE_DIALOG)
                }
                DialogActionType.SHOW -> {
                    reportVipReminder(VipReminderActionName.SHOW, PageFromName.CANCEL_SUBSCRIBE_DIALOG)
                }
                else -> {}
            }
        }
    }

    /**
     * Paired with `unregisterVipListener` in `onCleared`; the same listener object is used for
     * both calls.
     */
    private fun registerVipListener() {
        BusinessManager.getInstance().addVipStateListener(vipStateListener)
    }

    private fun unregisterVipListener() {
        BusinessManager.getInstance().removeVipStateListener(vipStateListener)
    }

    /**
     * Guarded by `showReported`, so repeated page shows yield a single SHOW page action.
     */
    fun reportPageShow() {
        if (showReported) return
        showReported = true
        reportPageAction(SubscriptionManagementReportAction.SHOW)
    }
}
