/*
 * Turns a login provider's result into a LoginResult and runs the after-login work for successful
 * logins. handleLoginResult logs a redacted summary of process results and records any granted
 * permission. It then either shows the account-deletion dialog through handleDeleteBlock or maps
 * the result to Success, Cancel or Fail. handleLoginState then reports the login, caches the
 * method, refreshes account status, may start homepage preference onboarding after a new
 * registration, and asks VIP accounts to migrate assets. The onboarding session id reaches the
 * caller only when that onboarding request was started, and grantedPermission is the state kept
 * between calls on one handler.
 */
package com.bytedance.dreamina.account.login.resulthandler

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.DouYinAccountOperation
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountReport
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.LoginResult
import com.bytedance.dreamina.account.LoginResultStatus
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.account.cache.AccountCacheManager
import com.bytedance.dreamina.account.cache.LoginMethod
import com.bytedance.dreamina.account.login.provider.AuthorizeResult
import com.bytedance.dreamina.account.login.provider.IResult
import com.bytedance.dreamina.account.login.provider.LoginProcessResult
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.protocol.MigrateAssetsReq
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.setCancelable
import com.bytedance.dreamina.ui.dialog.setCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.coroutine.launchInLifecycleMain
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.base.getString3
import com.mimenix.log.BLog
import com.ralmedor.and.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One handler serves one activity and one login method type, so the cancel rules, cached login
 * method and reported event all come from the constructor's loginMethodType.
 */
class DefaultLoginResultHandler (
    val activity: FragmentActivity,
    val loginMethodType: LoginMethodType
) : ILoginResultHandler {
    /**
     * Takes the first agent Broker returns for IAccountReport, once per handler; handleLoginState
     * uses it only to report successful logins.
     */
    private val accountReport: IAccountReport =
        Broker.get().createAgent(IAccountReport::class.java).first() as IAccountReport

    /**
     * Never cleared, so a later result that carries no permission still sends the last stored
     * value in its LoginResult.
     */
    private var grantedPermission: String? = null

    companion object {
        private const val TAG = "DefaultLoginResultHandler"
        /**
         * Caps the elements kept per JSON array when logging; 20 elements are logged as 12 plus a
         * truncation marker.
         */
        private const val MAX_LOG_ARRAY_SIZE = 12
        /**
         * Caps the length of the whole serialized summary string, applied after redaction.
         */
        private const val MAX_LOG_STRING_SIZE = 4096
        /**
         * Caps errMsg in the process-result log line only.
         */
        private const val MAX_LOG_ERROR_MESSAGE_SIZE = 256
        /**
         * Matched as substrings of the lowercased key, so "accessToken" matches "token" and
         * "user_phone_num" matches "phone"; a matching key's whole value is replaced, nested
         * objects included.
         */
        private val SENSITIVE_KEY_PARTS = listOf(
            "token",
            "secret",
            "password",
            "cookie",
            "ticket",
            "session",
            "auth_code",
            "authcode",
            "access_key",
            "accesskey",
            "open_id",
            "openid",
            "union_id",
            "unionid",
            "mobile",
            "phone",
            "email",
        )
    }



    /**
     * Logging and the permission update happen before the LoginResult is built, so the LoginResult
     * for a success already includes the permission that result carried. The returned copy gains
     * postRegistrationOnboardingSessionId only when handleLoginState returns a non-null id.
     */
    override suspend fun handleLoginResult(result: IResult, reportTraceInfo: ReportTraceInfo): LoginResult {
        BLog.c(TAG, "handleResult: $result, reportTraceInfo: $reportTraceInfo")
        (result as? LoginProcessResult)?.let { processResult ->
            logProcessResult(processResult)
        }

        // A successful AuthorizeResult overwrites the stored permission as it is, blank or not,
        // while a successful LoginProcessResult replaces it only when non-blank.
        if (result is AuthorizeResult && result.isSuccess()) {
            this.grantedPermission = result.grantedPermission
        } else if ((result as? LoginProcessResult)?.isSuccess() == true) {
            (result as LoginProcessResult).grantedPermission.let { grantedPermission ->
                if (grantedPermission.isNotBlank()) {
                    this.grantedPermission = grantedPermission
                }
            }
        }

        // The error code is checked before success, and the dialog's result also goes through
        // handleLoginState, so a Success from cancelling the deletion runs the same after-login
        // work.
        val loginResult = when (result.getErrCode()) {
            // 1075 时弹出注销拦截弹窗，由用户选择结果
            1075 -> {
                handleDeleteBlock(result)
            }
            else -> {
                LoginResult(
                    status = when {
                        // Success is tested first, so a successful result never becomes Cancel
                        // even if its code matches a cancel rule.
                        result.isSuccess() -> LoginResultStatus.Success
                        isCancelResult(result) -> LoginResultStatus.Cancel
                        else -> LoginResultStatus.Fail
                    },
                    errCode = result.getErrCode(),
                    errMsg = result.getErrMsg(),
                    failStep = result.getStep(),
                    loginMethodType = loginMethodType,
                    grantedPermission = grantedPermission,
                    result = (result as? LoginProcessResult)?.result
                )
            }
        }
        // A non-null id means onboarding was actually requested; otherwise the unchanged
        // loginResult is returned.
        handleLoginState(loginResult, reportTraceInfo)?.let { sessionId ->
            return loginResult.copy(postRegistrationOnboardingSessionId = sessionId)
        }
        return loginResult
    }


    /**
     * Runs on the main thread and suspends until a button settles it. The positive button gives
     * Cancel. The negative button calls cancelCloseAccount and gives Success or Fail from its
     * callbacks. The dialog cannot be dismissed by back or an outside touch, so a button click is
     * the only way to get a result.
     */
    suspend fun handleDeleteBlock(result: IResult) : LoginResult = withContext(Dispatchers.Main) {
        // resumeWithValueIfActive lets a callback that fires after the caller was cancelled, or a
        // second resume, pass without effect.
        suspendCancellableCoroutine { continuation ->
            val builder = DreaminaDialog.Builder()
                .setMessageText(formatTimestamp(DouYinAccountOperation.deleteTimestamp))
                .setPositiveButton(getString(R.string.str_i_know)) {
                    continuation.resumeWithValueIfActive(
                        LoginResult(
                            status = LoginResultStatus.Cancel,
                            errCode = result.getErrCode(),
                            errMsg = result.getErrMsg(),
                            failStep = result.getStep(),
                            loginMethodType = loginMethodType
                        )
                    )
                    true
                }.setNegativeButton(getString(R.string.str_cancel_delete)) {
                    // cancelCloseAccount runs in a coroutine tied to the activity's lifecycle;
                    // either of its callbacks resumes the suspended caller.
                    launchInLifecycleMain(activity) {
                        val accountOperation =
                            Broker.get().createAgent(IAccountOperation::class.java).first() as IAccountOperation
                        accountOperation.cancelCloseAccount(activity, null, { it ->
                            val cancelLoginResult = LoginResult(
                                status = LoginResultStatus.Success,
                                errCode = it.g,
                                errMsg = "cancel delete account success",
                                failStep = result.getStep(),
                                loginMethodType = loginMethodType
                            )
                            continuation.resumeWithValueIfActive(cancelLoginResult)
                        }, { cancelErrCode ->
                            val cancelLoginResult = LoginResult(
                                status = LoginResultStatus.Fail,
                                errCode = cancelErrCode,
                                errMsg = "cancel delete account fail",
                                failStep = result.getStep(),
                                loginMethodType = loginMethodType
                            )
                            continuation.resumeWithValueIfActive(cancelLoginResult)
                        }
                        )
                    }
                    true
                }.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .withOnViewCreated { view ->
                    view.findViewById<TextView>(R.id.dd_tv_title).let {
                        // The message is shown through the title view, which is restyled once the
                        // dialog view exists.
                        it.textSize = 14f
                        it.setGravity(Gravity.CENTER_HORIZONTAL)
                    }
                }
            // The dialog is bound to the activity's lifecycle before it is shown.
            val dialog = builder.showIn(activity)
            DialogUtils.bindLifecycle(dialog, activity).show()
        }
    }

    /**
     * ts is seconds since the epoch as a decimal string; "1700000000" becomes 1700000000000 ms
     * before formatting. A non-numeric ts makes toLong throw NumberFormatException. Spaces are
     * stripped from the resource format, and the date uses the device's default time zone.
     */
    fun formatTimestamp(ts: String): String {
        val format = getString3(R.string.login_deleted_account_getted).replace(" ", "")
        val dateStr = SimpleDateFormat("yyyy年M月d日").format(Date(ts.toLong() * 1000L))
        return String.format(format, dateStr)
    }

    /**
     * LARK counts as cancel only for an AuthorizeResult with code -3; DOUYIN and
     * ACCOUNT_GROUP_LOGIN count any result with code -2. GOOGLE and EMAIL never map to Cancel, so
     * their unsuccessful results are Fail.
     */
    private fun isCancelResult(result: IResult): Boolean {
        return (loginMethodType === LoginMethodType.LARK && result is AuthorizeResult && result.getErrCode() == -3) ||
                ((loginMethodType === LoginMethodType.DOUYIN || loginMethodType === LoginMethodType.ACCOUNT_GROUP_LOGIN)
                        && result.getErrCode() == -2)
    }

    /**
     * Debug-level diagnostic; the result payload goes through summarize, so matched keys appear as
     * "<redacted>".
     */
    private fun logProcessResult(result: LoginProcessResult) {
        val resultSummary = summarize(result.result)
        BLog.d(
            TAG,
            "LoginProcessResult.result diagnostic, success=${result.isSuccess()}, " +
                "errCode=${result.getErrCode()}, errMsg=${result.getErrMsg().take(MAX_LOG_ERROR_MESSAGE_SIZE)}, " +
                "logId=${result.getLogId()}, grantedPermission=${result.grantedPermission}, " +
                "resultKeys=${HomepageRegistrationResultDetector.describeRegistrationPayload(result.result)}, " +
                "result=$resultSummary"
        )
    }

    /**
     * Any Throwable raised while sanitizing or serializing is turned into an "unavailable(...)"
     * string, so it does not propagate out of summarize into login handling.
     */
    private fun summarize(obj: JSONObject?): String {
        if (obj == null) {
            return "null"
        }

        return try {
            sanitize(obj).toString().take(MAX_LOG_STRING_SIZE)
        } catch (throwable: Throwable) {
            "unavailable(${throwable.message})"
        }
    }

    /**
     * Kotlin null and JSONObject.NULL both become JSONObject.NULL, because org.json's put with a
     * null value removes the key instead of recording it.
     */
    private fun sanitize(value: Any?): Any {
        return when (value) {
            null, JSONObject.NULL -> JSONObject.NULL
            is JSONObject -> sanitizeObject(value)
            is JSONArray -> sanitizeArray(value)
            else -> value
        }
    }

    /**
     * Builds a new object and leaves the source untouched; the key check is repeated at every
     * nesting level through sanitize.
     */
    private fun sanitizeObject(obj: JSONObject): JSONObject {
        val result = JSONObject()
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            result.put(key, if (isSensitiveKey(key)) "<redacted>" else sanitize(obj.opt(key)))
        }
        return result
    }

    /**
     * With 15 elements, the first 12 are sanitized and "...truncated(15)" is appended, giving 13
     * entries.
     */
    private fun sanitizeArray(array: JSONArray): JSONArray {
        val result = JSONArray()
        val size = minOf(array.length(), MAX_LOG_ARRAY_SIZE)
        for (i in 0 until size) {
            result.put(sanitize(array.opt(i)))
        }
        if (array.length() > size) {
            result.put("...truncated(${array.length()})")
        }
        return result
    }

    private fun isSensitiveKey(key: String): Boolean {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        val normalizedKey = key.lowercase(Locale.ROOT)
        return SENSITIVE_KEY_PARTS.any { normalizedKey.contains(it) }
    }

    /**
     * Returns null for any non-success result, so no reporting or caching happens then. The order
     * is: report, cache method, create and persist the onboarding session, mark the gate pending,
     * update account status, request onboarding, then migrate assets for VIP accounts. When the
     * request does not start, the gate is told to abandon the token and null is returned.
     */
    suspend fun handleLoginState(loginResult: LoginResult, reportTraceInfo: ReportTraceInfo): String? {
        if (!loginResult.isSuccess) {
            return null
        }
        accountReport.reportEvent(loginMethodType.value)
        // The when covers every LoginMethodType; GOOGLE, EMAIL and DOUYIN all cache AWEME_METHOD.
        val loginMethod = when (loginMethodType) {
            LoginMethodType.GOOGLE,
            LoginMethodType.EMAIL,
            LoginMethodType.DOUYIN-> LoginMethod.AWEME_METHOD
            LoginMethodType.ACCOUNT_GROUP_LOGIN -> LoginMethod.ACCOUNT_GROUP_METHOD
            LoginMethodType.LARK -> LoginMethod.LARK_METHOD
        }
        AccountCacheManager.cacheLoginMethod(loginMethod)
        val postRegistrationOnboardingSessionId = buildHomepageOnboardingSessionId(loginResult)
        if (postRegistrationOnboardingSessionId != null) {
            // The gate is marked pending before updateAccountStatus2 runs and before onboarding is
            // requested.
            HomepageRegistrationKmpPopupGate.getInstance().also { homepageGate ->
                homepageGate.markRegistrationPending(postRegistrationOnboardingSessionId)
            }
        }
        // Runs for every successful login, whether or not onboarding was prepared.
        AccountFacade.updateAccountStatus2(reportTraceInfo.ucEnterFrom)
        var requestedPostRegistrationOnboardingSessionId: String? = null
        // 仅在偏好页入口请求成功后才把 session 返回给调用方。
        if (postRegistrationOnboardingSessionId != null) {
            val requested = requestHomepagePreferenceOnboardingAfterRegistration(
                postRegistrationOnboardingSessionId
            )
            if (requested) {
                requestedPostRegistrationOnboardingSessionId = postRegistrationOnboardingSessionId
            } else {
                // 请求未发起时通知 gate 作废该 token。
                HomepageRegistrationKmpPopupGate.getInstance().also { homepageGate ->
                    homepageGate.abandonRegistration(
                        token = postRegistrationOnboardingSessionId,
                        reason = "runtime_request_not_started"
                    )
                }
            }
        }
        // Non-VIP accounts skip migration and notifyAccountStatus, and return the onboarding id
        // straight away.
        val accountService = Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
        if (!accountService.isVip) {
            return requestedPostRegistrationOnboardingSessionId
        }
        // getOrNull turns a failed request into null, which the next lines treat as failure.
        val result = ProtocolApi.migrateAssetsContract.request(MigrateAssetsReq()).getOrNull()
        // A failed request, or missing data, counts as failure and gives notifyAccountStatus(false).
        // A successful migration shows a toast.
        val isSuccess: Boolean = result?.data?.isSuccess ?: false
        BLog.c(TAG, "migrateAssets, isSuccess: $isSuccess")
        if (isSuccess) {
            // The toast uses the application context and runs in a coroutine tied to the
            // activity's lifecycle.
            activity.launchInLifecycle {
                SimpleStatusToast.showWithText(ModuleCommon.application, getString(R.string.pippit_account_vip_got), ToastStatus.SUCCEED)
            }
        }
        AccountFacade.notifyAccountStatus(isSuccess)
        return requestedPostRegistrationOnboardingSessionId
    }

    /**
     * Returns null unless the payload shows a registration signal and onboarding is enabled.
     * Otherwise it makes an id from the current time, such as "registration_1700000000000", and
     * stores it and the pending flag in ReleaseSP. These stored values are not reset here when the
     * request later fails to start.
     */
    private fun buildHomepageOnboardingSessionId(loginResult: LoginResult): String? {
        BLog.d(
            TAG,
            "homepage preference onboarding registration diagnostic, " +
                "loginMethod=${loginResult.loginMethodType.value}, " +
                "resultKeys=${HomepageRegistrationResultDetector.describeRegistrationPayload(loginResult.result)}, " +
                "result=${summarize(loginResult.result)}"
        )
        val isNewRegistration = HomepageRegistrationResultDetector.hasRegistrationSignal(loginResult.result)
        if (!isNewRegistration) {
            BLog.c(
                TAG,
                "skip homepage preference onboarding, newRegistration=false, " +
                    "loginMethod=${loginResult.loginMethodType.value}, " +
                    "resultKeys=${HomepageRegistrationResultDetector.describeRegistrationPayload(loginResult.result)}"
            )
            return null
        }
        if (!isOnboardingEnabled()) {
            BLog.c(TAG, "skip homepage preference onboarding, onboarding settings disabled")
            return null
        }
        val sessionId = "registration_${System.currentTimeMillis()}"
        ReleaseSP.homepagePendingRegistrationSessionId.set(sessionId)
        ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.set(true)
        BLog.c(
            TAG,
            "mark homepage preference onboarding pending after registration, " +
                "newRegistration=$isNewRegistration"
        )
        return sessionId
    }

    /**
     * A null agent, a false check or any exception gives false; the launch context uses
     * HomepageLaunchSource.UNKNOWN.
     */
    private fun isOnboardingEnabled(): Boolean = runCatching {
        (Broker.get().createAgent(HomepageApi::class.java).first() as HomepageApi?)?.checkLaunchContext(
            HomepageLaunchContext(HomepageLaunchSource.UNKNOWN)
        ) == true
    }.onFailure { throwable ->
        BLog.c(TAG, "read homepage preference onboarding gate failed", throwable)
    }.getOrDefault(false)

    // 请求首页偏好 onboarding，返回是否已发起请求。
    suspend fun requestHomepagePreferenceOnboardingAfterRegistration(sessionId: String): Boolean {
        // Runs on the main thread because the activity is passed to openWithFallback. A null
        // agent, a false return or any exception counts as not requested. The callback given to it
        // closes this activity once onboarding finishes.
        return withContext(Dispatchers.Main) {
            val requested = runCatching {
                (Broker.get().createAgent(HomepageApi::class.java).first() as HomepageApi?)?.openWithFallback(
                    activity = activity,
                    postRegistrationOnboardingSessionId = sessionId,
                    onPostRegistrationOnboardingFinished = {
                        finishLoginAfterHomepagePreferenceOnboarding(sessionId)
                    }
                ) == true
            }.onFailure { throwable ->
                BLog.c(TAG, "request homepage preference onboarding after registration failed", throwable)
            }.getOrDefault(false)
            BLog.c(
                TAG,
                "request homepage preference onboarding after registration, " +
                    "requested=$requested"
            )
            requested
        }
    }

    // 偏好 onboarding 结束后关闭当前登录 Activity。
    fun finishLoginAfterHomepagePreferenceOnboarding(sessionId: String) {
        // Runs on the activity's lifecycle scope and does nothing when the activity is already
        // finishing or destroyed, so finish is not called a second time.
        activity.launchInLifecycle {
            if (activity.isFinishing || activity.isDestroyed) {
                return@launchInLifecycle
            }
            BLog.c(
                TAG,
                "finish login after homepage preference onboarding terminal, sessionId=$sessionId"
            )
            activity.finish()
        }
    }
}
