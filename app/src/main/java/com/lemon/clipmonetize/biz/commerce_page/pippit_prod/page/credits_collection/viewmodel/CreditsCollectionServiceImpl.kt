/*
 * Shows the daily credits popups for the commerce pages and refreshes credits at midnight. After
 * showCreditsCollection registers it, it reacts to a platform gift-points event and to app
 * lifecycle and login callbacks, then picks a daily login gift dialog, a credits collection
 * dialog, or nothing. Each display is limited to once per day by a date string kept in KMPCache.
 * Credit counts are fetched on the IO dispatcher, and the dialog is shown through the client biz
 * service's view ability. Login callbacks store a pendingAction closure, which the gift-points
 * listener runs and then clears. All coroutines launch on the class's own main-thread scope.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.viewAbility
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ClipmonetizeCreditsCollectDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceTracker
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.StartupResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInRequestOpt
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.DailyLoginGiftDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.isConfigValid
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.removeBlankBenefits
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.vipLevelName
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.ui.createPlatformView
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.clipmonetize.infra.utils.formatWithPattern
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.platform.ILifecycleObserver
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/*
CreditsCollectionServiceImpl：
- 根据登录态与 App 生命周期展示积分领取弹窗 / 每日登录礼包弹窗
- 登录成功后执行 pending 的领取操作，并在午夜定时请求积分
 */
internal class CreditsCollectionServiceImpl : ICreditsCollectionService, CoroutineScope {
    /**
     * SupervisorJob keeps a failure in one launched coroutine, such as a failed fetch, from
     * cancelling the scope and the midnight job.
     */
    override val coroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * Set when the app goes to the background, so that the next foreground event tries the entry
     * dialog again even while logged in.
     */
    var wasInBackground = false

    /**
     * When true, the next login grants the daily login gift instead of the plain credits request.
     * This class only clears it, after that gift action has run.
     */
    var pendingLoginCheck = false

    /**
     * A one-shot action stored on login. The gift-points listener runs it when the platform
     * reports the old-user dialog as not visible, then sets it back to null.
     */
    var pendingAction: (() -> Unit)? = null

    /**
     * Platform callback for the old-user gift points dialog. If that dialog is visible, a
     * zero-count receive is reported and the native delegate is told no credits popup is needed.
     * Otherwise any pending login action runs; with none pending and check-in disabled, the entry
     * dialog is tried instead.
     */
    private val giftPointsListener = { name: String, data: Map<String, Any?> ->
        KMPLog.warning(TAG, "handleLynxEvent name = $name, data = $data")
        if (data.isGiftPointsDialogVisible()) {
            KMPLog.info(TAG, "gift point dialog show")
            reportDailyReceive(0, "dialog_old_user")
            ClipmonetizeCreditsCollectDialogDelegate.markNoNeed()
        } else {
            // The safe call returns Unit whenever an action exists, so the run block only executes
            // when pendingAction is null.
            pendingAction?.invoke() ?: run {
                    if (isCheckInEnabled().not()) {
                        showCreditsDialogWhenEnterApp()
                    }
                }

            pendingAction = null
        }
    }

    // App 生命周期与登录状态回调
    private val lifecycleObserver = object : ILifecycleObserver {

        // Runs the start-up guard on this service's scope rather than blocking the lifecycle
        // callback.
        override fun onAppStarted() {
            this@CreditsCollectionServiceImpl.launch {runAppStartedProtect()}
        }

        // Re-entry from the background, or any foreground while logged out, can show the popup;
        // the once-per-day check inside showCreditsDialogWhenEnterApp still applies. The midnight
        // timer is restarted on every foreground.
        override fun onAppForeground() {
            KMPLog.info(TAG, "onAppForeground")
            if (wasInBackground || KMPLogin.isLoggedIn().not()) {
                showCreditsDialogWhenEnterApp()
            }
            scheduleMidnightCreditsRequest()
        }

        override fun onAppBackground() {
            KMPLog.info(TAG, "onAppBackground")
            wasInBackground = true
        }

        // Logout events are ignored. On login, a flagged gift check queues the daily login gift;
        // otherwise, only when check-in is disabled, a credits request with a toast is queued.
        // Each queued action is also paired with a delayed launch.
        override fun onLoginStatusUpdate(isLoggedIn: Boolean) {
            KMPLog.warning(TAG, "onLoginStatusUpdate $isLoggedIn")

            if (isLoggedIn.not()) return

            if (pendingLoginCheck) {
                pendingAction = {
                    this@CreditsCollectionServiceImpl.requestDailyLoginGiftAndShowToast()
                    pendingLoginCheck = false
                }
                this@CreditsCollectionServiceImpl.launch {delayedInvokeDailyLoginGift()}
            } else {
                if (isCheckInEnabled().not()) {
                    pendingAction = {
                        requestCreditsAndShowToast()
                    }
                    this@CreditsCollectionServiceImpl.launch {delayedInvokePending()}
                }
            }
        }
    }

    /**
     * Handle to the single midnight timer, so that rescheduling can cancel the previous one
     * instead of stacking timers.
     */
    private var midnightJob: Job? = null

    /**
     * Must be called to activate the service. It subscribes the listener to the platform event and
     * adds the lifecycle observer. Calling it twice would register both a second time.
     */
    override fun showCreditsCollection() {
        KMPLog.warning(TAG, "init")

        val commerceService =
            GlobalDIContainer.getKoin().get<ICommercePageService>()
        val platform = commerceService.getPlatform()
        platform?.invokeWithCallback("onShowOldUserGiftPointsDialog", giftPointsListener)

        // 将 CreditsCollection 作为 LifecycleObserver 注册到 LifecycleServiceImpl 中
        LifecycleServiceImpl.addObserver(lifecycleObserver)
    }

    /**
     * Moves the fetch onto the IO dispatcher. A null result means there are no counts, and callers
     * then skip showing or reporting.
     */
    suspend fun requestCreditsReceiveCount(): Pair<Int, Int>? {
        return withContext(Dispatchers.IO) { fetchCreditsReceiveCount() }
    }

    /**
     * Shows the toast on Main while reporting the claim synchronously: once to the platform bridge
     * and once as a daily_receive_credits event with entrance toast_receive_success.
     */
    fun onCreditsReceived(receiveQuota: Int, curTotalCredits: Int) {
        launch(Dispatchers.Main) {
            toastAndNotifyCreditsReceived(receiveQuota)
        }
        val commerceService =
            GlobalDIContainer.getKoin().get<ICommercePageService>()
        val platform = commerceService.getPlatform()
        platform?.reportEvent(
            "onCommerceDailyCreditsClaimed",
            mapOf(
                "receiveQuota" to receiveQuota,
                "curTotalCredits" to curTotalCredits,
            ),
        )
        reportDailyReceive(receiveQuota, "toast_receive_success")
    }

    /**
     * Reports a splash popup event. popup_type is added only when a placement is given, so the
     * plain credits dialog sends no popup_type.
     */
    fun reportAdPlacement(action: String, adPlacement: String? = null) {
        val data = mutableMapOf(
            "page_from" to "splash",
            "page_shape" to "popup",
            "action" to action,
            "tab_name" to "creation",
            "user_subscribe_type" to vipLevelName,
        )
        if (adPlacement != null) {
            data["popup_type"] = adPlacement
        }
        KMPReporter.reportEvent("general_ad_placement", data)
    }

    fun reportDailyReceive(count: Int, entranceFrom: String) {
        KMPReporter.reportEvent(
            "daily_receive_credits",
            mapOf(
                "entrance_from" to entranceFrom,
                "count" to count,
            ),
        )
    }

    /**
     * Limited to once per day per cache key. Logged-out users get the configured daily login gift
     * dialog if its config is valid after blank benefits are removed, and otherwise a credits
     * dialog with no counts. Logged-in users need a successful count fetch first. If the fetch
     * returns null, nothing is shown and no date is stored, so the next entry tries again.
     */
    fun showCreditsDialogWhenEnterApp() {
        if (isShowedDialogToday()) {
            KMPLog.info(TAG, "showCreditsDialogWhenEnterApp: dialog showed today")
            ClipmonetizeCreditsCollectDialogDelegate.markNoNeed()
            return
        }
        launch {
            KMPLog.info(TAG, "showCreditsDialogWhenEnterApp: start")

            if (KMPLogin.isLoggedIn().not()) {
                val config = SettingsManager.obtain(DailyLoginGiftDialogConfig::class).removeBlankBenefits()
                if (config.isConfigValid()) {
                    showDailyLoginGiftDialog(config, useComposeDialog = false)
                } else {
                    showCreditsCollectionDialog(receiveQuota = null, curTotalCredits = null, useComposeDialog = false)
                }
                return@launch
            }

            // With the request option off, credits are fetched only when check-in is disabled.
            // With it on, they are always fetched. Check-in mode then only stamps today's date and
            // shows no dialog.
            val requestOpt = SettingsManager.obtain(CreditCheckInRequestOpt::class)
            if (requestOpt.enable.not()) {
                if (isCheckInEnabled().not()) {
                    requestCreditsReceiveCount()?.let { (receiveQuota, curTotalCredits) ->
                        showCreditsCollectionDialog(receiveQuota, curTotalCredits, useComposeDialog = false)
                    }
                }
            } else {
                requestCreditsReceiveCount()?.let { (receiveQuota, curTotalCredits) ->
                    if (isCheckInEnabled()) {
                        recordDialogShowedDate()
                    } else {
                        showCreditsCollectionDialog(receiveQuota, curTotalCredits, useComposeDialog = false)
                    }
                }
            }
        }
    }

    fun isCheckInEnabled() = SettingsManager.obtain(CreditCheckInConfig::class).enable

    /**
     * Cancels any earlier timer, waits until local midnight plus a random jitter, refreshes
     * credits if logged in, then schedules itself again. The fetched counts are discarded here. A
     * negative jitter setting is treated as zero. With jitter 5000, the extra wait falls in
     * 0..4999 ms.
     */
    fun scheduleMidnightCreditsRequest() {
        midnightJob?.cancel()
        midnightJob = this@CreditsCollectionServiceImpl.launch {
            val untilMidnight = millisUntilMidnight()
            val requestOpt = SettingsManager.obtain(CreditCheckInRequestOpt::class)
            val jitter = requestOpt.midnightRequestJitterMs.coerceAtLeast(0L)
            val jitterMs = if (jitter > 0L) Random.nextLong(jitter) else 0L
            KMPLog.warning(
                TAG,
                "scheduleMidnightCreditsRequest: untilMidnight=$untilMidnight jitter=$jitterMs",
            )
            delay(untilMidnight + jitterMs)
            if (KMPLogin.isLoggedIn()) {
                KMPLog.warning(TAG, "midnight request credits")
                requestCreditsReceiveCount()
            } else {
                KMPLog.warning(TAG, "midnight request skipped, not login")
            }
            scheduleMidnightCreditsRequest()
        }
    }

    fun gotoLogin() {
        launch(Dispatchers.Main) { gotoLogin() }
    }

    /**
     * Fetches the counts, then passes them to onCreditsReceived for the toast and reporting. A
     * null fetch result ends the call silently.
     */
    fun requestCreditsAndShowToast() {
        launch {
            requestCreditsReceiveCount()?.let { (receiveQuota, curTotalCredits) ->
                this@CreditsCollectionServiceImpl.onCreditsReceived(receiveQuota, curTotalCredits)
            }
        }
    }

    /**
     * Requests the gift on the IO dispatcher. Any non-blank server toast is shown. Reporting
     * happens only when both receiveQuota and curTotalCredits are present.
     */
    fun requestDailyLoginGiftAndShowToast() {
        launch {
            val result = withContext(Dispatchers.IO) { requestDailyLoginGift() }
            KMPLog.warning(TAG, "daily login gift receive result: $result")
            result?.toast?.takeIf { it.isNotBlank() }?.let { showToast(it) }
            val receiveQuota = result?.receiveQuota
            val curTotalCredits = result?.curTotalCredits
            if (receiveQuota != null && curTotalCredits != null) {
                val commerceService =
                    GlobalDIContainer.getKoin().get<ICommercePageService>()
                val platform = commerceService.getPlatform()
                platform?.reportEvent(
                    "onCommerceDailyCreditsClaimed",
                    mapOf(
                        "receiveQuota" to receiveQuota,
                        "curTotalCredits" to curTotalCredits,
                    ),
                )
                reportDailyReceive(receiveQuota, "daily_login_gift")
            }
        }
    }

    /**
     * Stores today's local date as yyyy-MM-dd under the per-key cache entry. isShowedDialogToday
     * compares against this exact string.
     */
    fun recordDialogShowedDate() {
        val key = dialogShowDateKey()
        val today = formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        KMPLog.warning(TAG, "recordDialogShowedDate: $key $today")
        KMPCache.cache.putString(key, today)
    }

    /**
     * Derives milliseconds left in the local day from the formatted hour, minute and second, plus
     * the sub-second remainder of the epoch time. Example: at 23:59:30.250, elapsed is 86370 s
     * plus 250 ms, which is 86370250 ms, so 86400000 − 86370250 = 29750 ms remain. An unparsable
     * field counts as 0, and the result is never negative.
     */
    fun millisUntilMidnight(): Long {
        val now = System.currentTimeMillis()
        val hour = formatWithPattern(now, "HH").toIntOrNull() ?: 0
        val minute = formatWithPattern(now, "mm").toIntOrNull() ?: 0
        val second = formatWithPattern(now, "ss").toIntOrNull() ?: 0
        val millis = now % 1000L
        val elapsedMs = ((hour * 60L + minute) * 60L + second) * 1000L + millis
        val remainingMs = 24L * 60L * 60L * 1000L - elapsedMs
        return remainingMs.coerceAtLeast(0L)
    }

    /**
     * True only when the stored date string equals today's formatted date.
     */
    private fun isShowedDialogToday(): Boolean {
        val key = dialogShowDateKey()
        val today = formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        val lastDate = KMPCache.cache.getString(key, "")
        KMPLog.warning(TAG, "isShowedDialogToday: $key $today $lastDate")
        return today == lastDate
    }

    /**
     * The key embeds KMPLogin.getTimeout(), so each distinct value of it keeps its own daily
     * record.
     */
    private fun dialogShowDateKey(): String {
        return "key_dialog_show_date_${KMPLogin.getTimeout()}"
    }

    /**
     * Expects the payload as data → visible. A missing map, a missing key or a non-Boolean value
     * all count as not visible.
     */
    private fun Map<String, Any?>.isGiftPointsDialogVisible(): Boolean {
        val visible = (this["data"] as? Map<*, *>)?.get("visible")
        KMPLog.warning(TAG, "getGiftPointsDialogVisible: $visible")
        return (visible as? Boolean) ?: false
    }

    /**
     * Starts a trace through PopupPerformanceTracker for the compose path, or through the native
     * delegate otherwise. Every early exit ends that trace: a native weaken-credit check, a
     * missing activity, or a missing view ability. The date is recorded and a show event reported
     * only after the native dialog is handed to showWithTag.
     */
    private fun showDailyLoginGiftDialog(config: DailyLoginGiftDialogConfig, useComposeDialog: Boolean = false) {
        val traceId = if (useComposeDialog) {
            PopupPerformanceTracker.startTrace("daily_login_gift")
        } else {
            ClipmonetizeCreditsCollectDialogDelegate.beginTrace("daily_login_gift")
        }
        if (useComposeDialog.not() && needWeakenCreditInfo()) {
            KMPLog.warning(TAG, "needWeakenCreditInfo true for daily login gift")
            ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            return
        }
        val activity = KMPPlatformContext.getActivity()
        if (activity == null) {
            if (useComposeDialog) {
                PopupPerformanceTracker.finishTrace(traceId)
            } else {
                ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            }
            return
        }
        val result = dailyLoginGiftDialogContent(
            config = config,
            useComposeDialog = useComposeDialog,
            creditCollectionService = this,
            traceId = traceId,
        )

        val topViewable = activity.createPlatformView(result)
        val clientBizService = GlobalDIContainer.getKoin().get<IClientBizService>()
        // The native delegate is passed as the tag only on the non-compose path. A null view
        // ability falls into the run block, which ends the trace and returns.
        clientBizService.viewAbility?.showWithTag(
            topViewable,
            if (useComposeDialog) null else ClipmonetizeCreditsCollectDialogDelegate,
            traceId,
        ) ?: run {
            if (useComposeDialog) {
                PopupPerformanceTracker.finishTrace(traceId)
            } else {
                ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            }
            return
        }

        if (useComposeDialog.not()) {
            recordDialogShowedDate()
            reportAdPlacement("show", "daily_login_gift")
        }
    }

    /**
     * Same flow as the daily login gift dialog, except that the counts and the current login state
     * go into the dialog content. When the counts are null, the content is built without them, as
     * on the logged-out path.
     */
    private fun showCreditsCollectionDialog(
        receiveQuota: Int? = null,
        curTotalCredits: Int? = null,
        useComposeDialog: Boolean = false,
    ) {
        val traceId = if (useComposeDialog) {
            PopupPerformanceTracker.startTrace("credits_collection")
        } else {
            ClipmonetizeCreditsCollectDialogDelegate.beginTrace("credits_collection")
        }
        if (useComposeDialog.not() && needWeakenCreditInfo()) {
            KMPLog.warning(TAG, "needWeakenCreditInfo true")
            ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            return
        }
        val isLoggedIn = KMPLogin.isLoggedIn()
        val activity = KMPPlatformContext.getActivity()
        if (activity == null) {
            if (useComposeDialog) {
                PopupPerformanceTracker.finishTrace(traceId)
            } else {
                ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            }
            return
        }
        val result = creditsCollectionDialogContent(
            isLoggedIn = isLoggedIn,
            receiveQuota = receiveQuota,
            useComposeDialog = useComposeDialog,
            curTotalCredits = curTotalCredits,
            creditCollectionService = this,
            traceId = traceId,
        )

        val topViewable = activity.createPlatformView(result)
        val clientBizService = GlobalDIContainer.getKoin().get<IClientBizService>()
        clientBizService.viewAbility?.showWithTag(
            topViewable,
            if (useComposeDialog) null else ClipmonetizeCreditsCollectDialogDelegate,
            traceId,
        ) ?: run {
            if (useComposeDialog) {
                PopupPerformanceTracker.finishTrace(traceId)
            } else {
                ClipmonetizeCreditsCollectDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
            }
        }

        if (useComposeDialog.not()) {
            recordDialogShowedDate()
            reportAdPlacement("show", null)
        }
    }

    /**
     * Reports whether credit info should be weakened. It returns false when BusinessManager
     * reports the user as logged in or the startup config JSON is empty. Otherwise the JSON is
     * decoded as StartupResponse and creditPerceptionConfig.weaken is read, with any null step
     * counting as false.
     */
    private fun needWeakenCreditInfo(): Boolean {
        // 此处需要try catch解析 startUpConfig 数据失败，兜底为不走弱化
        return try {
            if (BusinessManager.getInstance().isLoggedIn()) {
                KMPLog.warning(TAG, "needWeakenCreditInfo isVip")
                return false
            }
            val startUpConfig = CommerceConfigService.config.startupConfigJson.orEmpty()
            if (startUpConfig.isEmpty()) {
                KMPLog.warning(TAG, "needWeakenCreditInfo startUpConfigJson isEmpty")
                return false
            }
            val startupResponse = Json.decodeFromString<StartupResponse>(startUpConfig)
            val returnNoCredit =
                startupResponse.data?.libraConfig?.creditPerceptionConfig?.weaken ?: false
            KMPLog.warning(
                TAG,
                "needWeakenCreditInfo isWeaken:$returnNoCredit startupResponse:$startupResponse ",
            )
            returnNoCredit
        } catch (e: Throwable) {
           false
        }
    }

    companion object {
        private const val TAG = "CommerceSDK: CreditsCollection"
    }
}
