/*
 * Drives login-time reporting through a state record kept in the "bd_badger" preferences.
 * handleResponse watches responses on configured paths, builds a LoginBadgerRequest keyed by a
 * Murmur3 hash of the device id, stores it with status "pending", then sends it. On a later start,
 * checkUnfinishedTasks reloads a pending or partly-done request that has not expired and sends it
 * again after a delay. All sends go through sendRequest, which throttles non-manual stages by
 * lastReportTime and runs each request on its own thread; invalidateRecord wipes the stored state.
 */
package com.bytedance.badger.network

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.bytedance.badger.Badger
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.BadgerUtils
import com.bytedance.badger.data.BadgerUserAction
import com.bytedance.badger.data.LoginBadgerRequest
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.TriggerStage
import com.bytedance.badger.settings.BadgerConfig
import com.bytedance.badger.utils.BadgerException
import com.bytedance.badger.utils.Murmur3Hasher
import com.bytedance.badger.utils.PeriodicReportHandler
import com.mimenix.kv.keva.KevaSpAopHook
import org.json.JSONException

internal object BadgerLoginNetworkHandler: IBadgerLoginHandler {

    private const val TAG = "BadgerNetworkHandler"

    @Volatile
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Stored in elapsedRealtime milliseconds; at 0, the first send is compared against the time
     * since boot.
     */
    @Volatile
    private var lastReportTime: Long = 0L

    /**
     * Returns true as soon as sendRequest is called, even if sendRequest then drops the request
     * because of the interval limit.
     */
    override fun checkUnfinishedTasks(): Boolean {
        val config = BadgerConfig.instance
        if (config.enableBadger.not()) {
            // 未开启徽章
            return false
        }
        if (Badger.isInitialized().not()) {
            // 徽章未初始化
            BadgerLog.e(TAG, "Badger not initialized")
            return false
        }
        if (!config.enableLoginCompensate) {
            // 未开启登录补偿
            BadgerLog.i(TAG, "Login compensate is disabled")
            return false
        }

        val sp = getPreferences()
        val badgerStatus = sp.getString(KEY_BADGER_STATUS, null)
        // handleResponse only ever writes "pending"; "partly" is also accepted here as unfinished.
        val needFollowUp = badgerStatus == STATUS_PENDING || badgerStatus == STATUS_PARTLY
        if (!needFollowUp) {
            // 不需要上报
            return false
        }

        BadgerLog.i(TAG, "Need badger but not done <$badgerStatus>, start follow-up request")
        // A JSONException returns false straight from this function; it does not just leave
        // loadedRequest null.
        val loadedRequest = try {
            LoginBadgerRequest.fromJsonString(sp.getString(KEY_PENDING_BADGER_REQUEST, null))
        } catch (ex: JSONException) {
            BadgerLog.e(TAG, "Failed to parse pending request: ${ex.message}")
            return false
        }
        if (loadedRequest == null) {
            BadgerLog.e(TAG, "Failed to parse pending request: loadedRequest is null")
            return false
        }
        if (loadedRequest.challengeKey.isBlank()) {
            BadgerLog.e(TAG, "Failed to parse pending request: challengeKey is empty")
            return false
        }
        // Example: timestamp 1,000,000 and millis 600,000 give expireTime 1,600,000, so a curTime
        // of 1,500,000 still compensates. A negative config value always counts as expired.
        val maxExpireTime = config.compensateExpireTimeSeconds
        val curTime = System.currentTimeMillis()
        val expireTime = loadedRequest.timestamp + maxExpireTime.millis
        // 过期了不补偿
        if (maxExpireTime.value >= 0 && curTime <= expireTime) {
            // 未过期
        } else {
            BadgerLog.w(TAG, "Pending request expired, curTime: $curTime, expireTime: $expireTime")
            BadgerLog.e(TAG, "Failed to parse pending request: expired")
            return false
        }
        // 发送后端请求
        sendRequest(
            loadedRequest,
            delayMs = config.startupCompensateTimeout.millis,
            stage = TriggerStage.recollect
        )
        // The stored status is left unchanged here, so the record stays "pending" or "partly"
        // until invalidateRecord clears it.
        return true
    }

    /**
     * Does two independent steps for one path: user-action paths may trigger a periodic report,
     * and real-time report paths start the login flow. A path may match both.
     */
    override fun handleResponse(
        url: String,
        startTime: Long,
        requestHeaders: List<*>,
        responseHeaders: List<*>
    ) {
        val config = BadgerConfig.instance
        if (!config.enableBadger) return
        if (!Badger.isInitialized()) {
            BadgerLog.w(TAG, "handleResponse - Badger not initialized")
            return
        }

        // 1. 复用 BadgerGlobalUserActionHandler 处理全局用户行为
        val path = BadgerUtils.extractUrlPath(url) ?: ""
        if (config.badgerUserActionPaths.contains(path)) {
            // A startTime of 0 skips the duration check. With a threshold of 5,000 ms, a response
            // 6,000 ms after startTime drops the user action.
            if (startTime != 0L && System.currentTimeMillis() - startTime > config.badgerRequestTakingTooLongThreshold.millis) {
                // 网络请求耗时太长
                BadgerLog.w(TAG, "handleResponse - Network request taking too long: $path, abort user action")
            } else {
                BadgerLog.i(
                    "BadgerGlobalUserActionHandler",
                    "handle - action: ${BadgerUserAction.Network(path)}"
                )
                // Throwable is caught so a reporting failure cannot escape into the response
                // callback.
                try {
                    PeriodicReportHandler.checkAndReport()
                } catch (e: Throwable) {
                    BadgerLog.e("BadgerGlobalUserActionHandler", "handle - unexpected error", e)
                }
            }
        }

        // 2. 登录补偿逻辑
        if (!config.realTimeReportPaths.contains(path)) return

        // A missing header gives "", which counts as success like "0"; enableReportIfLoginFailed
        // reports on any error code.
        val errorCode = responseHeaders.getFirstValue("bd-tt-error-code").orEmpty()
        if (errorCode.isEmpty() || errorCode == "0" || config.enableReportIfLoginFailed) {
            val logId = responseHeaders.getFirstValue("x-tt-logid", true).orEmpty()
            val deviceId = BadgerCore.getInstance().getDeviceId()
            // The 32-bit hash is read as unsigned, so the challenge key is a decimal string from 0
            // to 4294967295. If hashing fails, nothing is stored or sent.
            val challengeKey = try {
                Murmur3Hasher.hash32(deviceId.toByteArray()).toUInt()
            } catch (e: Exception) {
                BadgerLog.e(TAG, "genChallengeKey - failed to gen challenge key: ${e.message}")
                return
            }
            BadgerLog.i(TAG, "Get param from request,ck: $challengeKey, logid: $logId, deviceId: $deviceId")
            val request = LoginBadgerRequest(
                challengeKey = challengeKey.toString(),
                difficulty = 15,
                deviceId = deviceId,
                timestamp = System.currentTimeMillis(),
                path = path,
                logId = logId
            )
            BadgerLog.i(TAG, "<<Handle report path>> Real time report path: $path")
            // The record is written before sending, so if the process dies before the task
            // finishes, "pending" stays for checkUnfinishedTasks. apply() writes to disk
            // asynchronously.
            getPreferences().edit()
                ?.putString(KEY_BADGER_STATUS, STATUS_PENDING)
                ?.putString(KEY_PENDING_BADGER_REQUEST, request.toJsonString())
                ?.apply()
            sendRequest(request, stage = TriggerStage.login_finished)
            BadgerLog.i(TAG, "<<Handle report path>> OK")
        }
    }

    /**
     * Clears every key in the "bd_badger" file, not only the two keys written by this object.
     */
    override fun invalidateRecord(): Boolean {
        if (BadgerConfig.instance.enableBadger && Badger.isInitialized()) {
            getPreferences().edit()
                ?.clear()
                ?.apply()
            return true
        }
        return false
    }

    /**
     * The manual stage skips the interval check in sendRequest.
     */
    override fun sendFollowUpRequest(request: LoginBadgerRequest, delayMs: Long) {
        sendRequest(request, delayMs = delayMs, stage = TriggerStage.manual)
    }

    /**
     * 登录补偿逻辑(事件上报逻辑)
     * @param loadedRequest 需要补偿的请求
     * @param delayMs 在补偿的时候，需要延迟开启补偿的时机
     * @param stage 为了做事件的上报用的
     */
    private fun sendRequest(
        loadedRequest: LoginBadgerRequest,
        delayMs: Long = 0,
        stage: TriggerStage
    ) {
        val config = BadgerConfig.instance
        if (!config.enableBadger || !Badger.isInitialized()) {
            BadgerLog.w(TAG, "sendFollowUpRequest - Badger not initialized or not enabled")
            return
        }
        // 限制上报频率
        if (stage != TriggerStage.manual &&
            SystemClock.elapsedRealtime() - lastReportTime < config.reportMinIntervalSeconds.millis
        ) {
            // A throttled send is reported as a failure with code -1105 and is not queued for
            // later.
            BadgerEventReporter.reportFailure(
                stage,
                exception = BadgerException("report interval not satisfied, return", -1105),
                request = loadedRequest
            )
            return
        }
        // The time is recorded before the thread starts, so a second call right after this one is
        // throttled even while this task is still running.
        lastReportTime = SystemClock.elapsedRealtime()
        val task = LoginRequestTask(delayMs, stage, loadedRequest)
        val errorHandler = FollowUpErrorHandler(stage, loadedRequest)
        // Each accepted request gets a fresh thread; SafeRunnable pairs the task with an error
        // handler for the same stage and request.
        Thread(SafeRunnable(task, errorHandler)).start()
    }

    /**
     * The preferences are opened through KevaSpAopHook with the application context, not the
     * passed-in context, in MODE_PRIVATE.
     */
    private fun getPreferences(context: Context? = null): SharedPreferences {
        return if (sharedPreferences != null) {
            sharedPreferences!!
        } else {
            val sp = KevaSpAopHook.getSharedPreferences(
                Badger.getContext().applicationContext,
                "bd_badger",
                Context.MODE_PRIVATE
            )
            sharedPreferences = sp
            sp
        }
    }

    private const val KEY_BADGER_STATUS = "badger_status"
    private const val KEY_PENDING_BADGER_REQUEST = "pending_badger_request"
    private const val STATUS_PENDING = "pending"
    private const val STATUS_PARTLY = "partly"
}
