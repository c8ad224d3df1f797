/*
 * Keeps an account identity token cached and fresh, and reports each fetch. Fetches start from
 * four places: a delayed boot check, a fixed-delay polling loop, foreground switches and account
 * events. Every fetch goes through requestIdentityTokenLocked, which hands a callback to
 * IdentityTokenRequestManager.getToken. That callback calls handleResult, which stores any
 * non-empty token under the uid read before the request and then emits a monitor event. Shared
 * state is hasUserAction, loopStarted, listenerRegistered and loopFuture. The loop is started only
 * by runBootCheck, and starting it is what registers the account and foreground listeners.
 */
package com.bytedance.sdk.account.identitytoken

import android.os.SystemClock
import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitor
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.ActivityStack
import com.bytedance.sdk.account.utils.SensitiveString
import com.bytedance.sdk.account.utils.isNullOrBlank
import com.bytedance.sdk.account.utils.isNullOrEmpty
import com.bytedance.sdk.account.utils.maskForLog
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadScheduledThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

object IdentityTokenManager : BDAccountEventListener {

    /**
     * The pool has one core thread, and each poll blocks in runBlocking, so polls run one at a
     * time and cannot overlap.
     */
    private val scheduler: ScheduledThreadPoolExecutor by lazy {
        PThreadScheduledThreadPoolExecutor(
            1,
            DefaultThreadFactory("${IdentityTokenManager::class.java.simpleName}\$scheduler\$2")
        )
    }

    /**
     * Resolved on first access, using the application context from TTAccountInit.
     */
    val bdAccount: IBDAccount by lazy { BDAccountDelegateInner.getAccountWithContext(TTAccountInit.getApplicationContext()) }

    /**
     * Becomes true only when handleResult is called with isUserAction, and nothing shown resets
     * it. Until then, foreground switches and account switches never trigger a preload.
     */
    @Volatile
    private var hasUserAction = false

    /**
     * Guards startLoop so only one scheduled task is created. stopLoop with the default argument
     * clears it again.
     */
    private val loopStarted = AtomicBoolean(false)
    /**
     * Set once and never reset here, so the account and activity listeners are added at most once,
     * even if the loop restarts.
     */
    private val listenerRegistered = AtomicBoolean(false)
    private val loopFuture = AtomicReference<ScheduledFuture<*>?>(null)
    private val mutex = Mutex()
    /**
     * The SupervisorJob keeps one failed preload coroutine from cancelling its siblings or the
     * scope.
     */
    private val backgroundUpdateScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    private val bootCheckScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    private val activeUpdateScope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }

    private val activityStackListener = object : ActivityStack.SwitchListener {
        override fun onForeground() {
            // The volatile field is read once, so the log line and the check that follows see the
            // same value.
            val hasUserAction = hasUserAction
            AccountLog.info(TAG, "onForeground, hasUserAction = $hasUserAction")
            if (CommonConfigManager.getIdentityTokenEnableForegroundCheck()) {
                if (hasUserAction) {
                    checkIntervals("foreground")
                }
            }
        }
    }

    private fun registerActivityListener() {
        ActivityStack.addSwitchListener(activityStackListener)
    }

    fun clearCache() {
        IdentityTokenCacheStorage.updateCache(null)
    }

    @JvmStatic
    fun startBootCheck() {
        // The global switch is checked only when this is called. The boot-preload switch is
        // checked later, inside runBootCheck, after the delay.
        if (!CommonConfigManager.getEnableIdentityToken()) {
            AccountLog.info(TAG, "startBootCheck, identity token disabled")
            return
        }
        bootCheckScope.launch {
            val delaySeconds = CommonConfigManager.getIdentityTokenBootCheckDelaySeconds()
            // For example, a configured value of 5 suspends for 5000 ms on an IO thread before the
            // check runs.
            delay(delaySeconds * 1000L)
            runBootCheck()
        }
    }

    // 热用户 且 token 过期
    fun runBootCheck() {
        if (!CommonConfigManager.getIdentityTokenEnableBootPreload()) {
            return
        }
        // With no cache there is no first-refresh time to judge the user by, so nothing is
        // preloaded; checkIntervals instead treats a null cache as needing a refresh.
        val cache = IdentityTokenCacheStorage.getCache() ?: return
        if (!bdAccount.isLogin()) { // not logged in
            return
        }
        val now = System.currentTimeMillis()
        val hotUserDurationSeconds = CommonConfigManager.getIdentityTokenHotUserDurationSeconds()
        // For example, with a duration of 86400 s and a first refresh one hour ago, 3,600,000 <
        // 86,400,000, so the user is hot. A first-refresh time later than now is rejected by the
        // first condition.
        val isHotUser = now > cache.firstRefreshSystemWallTimeMs
                && now - cache.firstRefreshSystemWallTimeMs < hotUserDurationSeconds * 1000
        val isTokenNeedRefresh = cache.isExpired()
                || cache.uid != bdAccount.getUserId()

        AccountLog.info(TAG, "startBootCheck, isHotUser = $isHotUser, isTokenNeedRefresh = $isTokenNeedRefresh, cache: $cache")
        if (isHotUser && isTokenNeedRefresh) {
            runAutoPreload("boot_check")
            if (CommonConfigManager.getIdentityTokenEnableBootPreloadStartPeriodic()) {
                AccountLog.info(TAG, "startBootCheck, start loop")
                startLoop()
            }
        }
    }

    private fun startLoop() {
        AccountLog.debug(TAG, "startLoop")
        // If another start already won, this returns at once and leaves the running task alone.
        if (!loopStarted.compareAndSet(false, true)) {
            return
        }
        // Cancels any leftover task but keeps loopStarted true, which was just claimed by the
        // compareAndSet above.
        stopLoop(false)
        val intervalSeconds = CommonConfigManager.getIdentityTokenRefreshInterval()
        // Returning here leaves loopStarted true and registers no listeners, so later startLoop
        // calls return early until stopLoop() resets the flag.
        if (intervalSeconds <= 0) {
            AccountLog.warn(TAG, "startLoop: interval <= 0")
            return
        }
        val intervalMs = intervalSeconds * 1000
        // The first poll runs intervalMs after scheduling, and each later poll runs intervalMs
        // after the previous one finished. For example, 600 s gives 600000 ms. If a run throws,
        // the executor suppresses all later runs.
        val future = scheduler.scheduleWithFixedDelay(
            {
                val startElapsedMs = SystemClock.elapsedRealtime()
                // The uid is read before the request, so the stored token belongs to the user who
                // was current when the poll began.
                val requestUid = bdAccount.getUserId()
                runBlocking {
                    requestIdentityTokenLocked(
                        isRetry = false,
                        scene = "periodic",
                        triggerScene = "polling"
                    ) { finalResult ->
                        handleResult(
                            "polling", "periodic",
                            false, finalResult, requestUid, startElapsedMs,
                            false
                        )
                    }
                }
            },
            intervalMs,
            intervalMs,
            TimeUnit.MILLISECONDS
        )
        loopFuture.set(future)

        // otherwise, already registered
        if (listenerRegistered.compareAndSet(false, true)) {
            bdAccount.addListener(this)
            if (CommonConfigManager.getIdentityTokenEnableForegroundCheck()) {
                registerActivityListener()
            }
        }
    }

    /**
     * A null event matches neither branch and is ignored.
     */
    override fun onReceiveAccountEvent(event: BDAccountEvent?) {
        if (event?.type == 1
            || event?.type == 2
            || event?.type == 3
        ) {
            AccountLog.info(TAG, "Logout, cancel loop")
            // Event types 1, 2 and 3 cancel polling and reset loopStarted; the listeners stay
            // registered.
            stopLoop()
        } else if (event?.type == 0) {
            val cache = IdentityTokenCacheStorage.getCache()
            // A missing cache also falls through to the else branch. That branch clears the cache
            // and, after a user action, preloads with trigger "account_switch" and entry
            // "account_sdk_account_switch".
            if (cache != null && cache.uid == bdAccount.getUserId()) {
                AccountLog.info(TAG, "Account info refresh but uid did not change")
            } else {
                AccountLog.info(TAG, "Account info refresh, clear cache, hasUserAction = $hasUserAction")
                clearCache()
                if (hasUserAction) {
                    runAutoPreload("account_switch", "account_sdk_account_switch")
                }
            }
        }
    }

    private fun stopLoop(resetLoopStarted: Boolean = true) {
        val future = loopFuture.get()
        if (future != null && !future.isDone) {
            // Passing false lets a poll that is already running finish; only future runs are
            // dropped. loopFuture keeps the cancelled future, which the isDone check then skips.
            future.cancel(false)
            AccountLog.debug(TAG, "stopLoop: cancel scheduled task")
        }
        if (resetLoopStarted) {
            loopStarted.set(false)
        }
    }

    // Preloads a token when the cached one is missing, expired or belongs to another user
    fun checkIntervals(triggerScene: String) {
        if (!CommonConfigManager.getEnableIdentityToken()) {
            AccountLog.info(TAG, "checkIntervals, identity token disabled")
            return
        }
        val cache = IdentityTokenCacheStorage.getCache()
        val isTokenNeedRefresh = cache == null || cache.isExpired() || cache.uid != bdAccount.getUserId()
        AccountLog.info(TAG, "checkIntervals, isTokenNeedRefresh: $isTokenNeedRefresh, triggerScene: $triggerScene")
        // Login is required even when the cache needs a refresh, so a logged-out user never starts
        // a request from here.
        if (isTokenNeedRefresh && bdAccount.isLogin()) {
            runAutoPreload(triggerScene)
        }
    }

    private fun runAutoPreload(triggerScene: String, enterFrom: String = triggerScene) {
        try {
            // The init, enable and login checks run inside the coroutine, so they reflect the
            // state when it executes rather than when it was launched.
            backgroundUpdateScope.launch {
                if (!TTAccountInit.hasInit()) {
                    AccountLog.info(TAG, "runAutoPreload failed, account not init")
                    return@launch
                }
                if (!CommonConfigManager.getEnableIdentityToken()) {
                    AccountLog.info(TAG, "runAutoPreload failed, identity token disabled")
                    return@launch
                }
                if (!bdAccount.isLogin()) {
                    AccountLog.info(TAG, "runAutoPreload failed, not login")
                    return@launch
                }
                val startElapsedMs = SystemClock.elapsedRealtime()
                // The uid is read before the request, so the token is stored under the user who
                // was current when this preload began.
                val requestUid = bdAccount.getUserId()
                try {
                    requestIdentityTokenLocked(false, enterFrom, triggerScene) { finalResult ->
                        handleResult(triggerScene, enterFrom, false,
                            finalResult, requestUid, startElapsedMs,
                            false)
                    }
                } catch (e: Exception) {
                    // Rethrown so coroutine cancellation propagates instead of being logged as a
                    // failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    AccountLog.error(TAG, "runAutoPreload: failed, triggerScene: $triggerScene, enterFrom: $enterFrom", e)
                }
            }
        } catch (e: Exception) {
            // Catches only failures raised while launching the coroutine. Errors inside it are
            // handled by the inner catch.
            AccountLog.error(TAG, "runAutoPreload process: failed, triggerScene: $triggerScene, enterFrom: $enterFrom", e)
        }
    }

    internal suspend fun requestIdentityTokenLocked(
        isRetry: Boolean,
        scene: String,
        triggerScene: String,
        callback: (IdentityTokenResponse) -> Unit,
    ): IdentityTokenResponse {
        AccountLog.info(
            TAG,
            "requestIdentityTokenLocked: isRetry=$isRetry, scene=$scene, triggerScene=$triggerScene"
        )
        // The callback goes to getToken, which decides when it runs. The returned response is
        // passed back unchanged.
        val result = IdentityTokenRequestManager.getToken(isRetry, scene, triggerScene, callback)
        AccountLog.info(TAG, "requestIdentityToken: job starts")
        return result
    }

    fun handleResult(
        triggerScene: String,
        scene: String,
        isRetry: Boolean,
        response: IdentityTokenResponse,
        uid: Long,
        startElapsedMs: Long,
        isUserAction: Boolean
    ) {
        val token = response.identityToken
        val errorCode = response.errorCode
        val now = System.currentTimeMillis()

        var cache: IdentityTokenCache? = null
        // A null or empty token builds no cache, so the previously stored token stays in place
        // even after a failed fetch.
        if (!token.isNullOrEmpty()) {
            // The same wall-clock reading fills two argument positions, together with the current
            // elapsed realtime and the uid captured before the request.
            cache = IdentityTokenCache(
                token,
                now,
                SystemClock.elapsedRealtime(),
                now,
                uid
            )
        }

        if (cache != null) {
            IdentityTokenCacheStorage.updateCache(cache, isUserAction)
        }
        if (isUserAction) {
            // Set even when no token came back, because any user-driven result enables the
            // foreground and account-switch preloads.
            hasUserAction = true
        }
        AccountLog.info(
            TAG,
            "handleResult: " +
                    "triggerScene = $triggerScene, " +
                    "scene = $scene, " +
                    "isUserAction = $isUserAction, " +
                    "errorCode = $errorCode, " +
                    "token = ${maskForLog(token?.let { SensitiveString.wrap(it) }, 16)}"
        )
        // The trigger scene is reported as "scene" and the scene as "enter_from". For example, an
        // account switch reports scene "account_switch" and enter_from
        // "account_sdk_account_switch". A null errorMsg is sent as "".
        reportTokenEvent(triggerScene, scene, isRetry, errorCode, response.errorMsg
            ?: "", token, response.logId, startElapsedMs)
    }

    fun reportTokenEvent(
        scene: String,
        enterFrom: String,
        isRetry: Boolean,
        errorCode: Int,
        errorMsg: String,
        token: String?,
        logId: String?,
        startElapsedMs: Long
    ) {
        // "result" is 1 only for a non-blank token. "duration" is the elapsed realtime from the
        // request start to this report, so it includes handleResult's own cache update.
        val pairs = arrayOf<Pair<String, Any?>>(
            "scene" to scene,
            "enter_from" to enterFrom,
            "is_retry" to if (isRetry) 1 else 0,
            "error_code" to errorCode,
            "error_msg" to errorMsg,
            "token" to maskForLog(token?.let { SensitiveString.wrap(it) }, 16),
            "log_id" to logId,
            "result" to if (token.isNullOrBlank()) 0 else 1,
            "duration" to SystemClock.elapsedRealtime() - startElapsedMs
        )
        val json = JSONObject()
        for (pair in pairs) {
            // putOpt skips null values, so a null log_id is left out of the event rather than
            // written as null.
            json.putOpt(pair.first, pair.second)
        }
        AccountMonitor.onEvent("passport_get_identity_token", json)
    }

    private const val TAG = "IdentityTokenManager"
}
