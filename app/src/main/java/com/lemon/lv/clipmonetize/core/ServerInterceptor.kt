/*
 * Checks whether the user may use a paid resource, then either lets the action proceed or opens a
 * paywall. Each intercept call starts its own coroutine on the IO dispatcher and switches to Main
 * for loading views, login, interceptors and callbacks. Along the way it checks the network,
 * forces a login when the requested benefits are locked, and lets configured interceptors cancel
 * the flow before and after the server authentication. Success invokes the pass callback, and a
 * failed or paywalled result invokes a paywall callback. Exceptions thrown inside the coroutine go
 * to the handler from createExceptionHandler, which hides the loading view, calls the failure
 * callback, shows a toast and reports the error.
 */
package com.lemon.lv.clipmonetize.core

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.data.CreditsDetail
import com.lemon.lv.clipmonetize.data.UserInfoRequest
import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.exception.BadNetworkException
import com.lemon.lv.clipmonetize.exception.ReportRequestException
import com.lemon.lv.clipmonetize.exception.RequestException
import com.lemon.lv.clipmonetize.platform.ILoading
import com.lemon.lv.clipmonetize.platform.KMPLoading
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.KMPNetwork
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.platform.VerifyResult
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.showLoading
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.strategy.StrategyViewModel
import com.lemon.lv.clipmonetize.user.UserViewModel
import com.lemon.lv.clipmonetize.util.Reporter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.CreditInfo
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lemon.lv.clipmonetize.wrapper.Scene
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Keeps the strategy and user view models that intercept uses to authenticate and to refresh user
 * data after a login or a failed check.
 */
internal class ServerInterceptor(
    val strategy: StrategyViewModel,
    val userManager: UserViewModel
) : CoroutineScope {

    /**
     * The getter builds a new SupervisorJob every time it is read, so each launch from intercept
     * gets its own parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * Returns at once and delivers the outcome only through the config's cancel, pass, paywall or
     * failed callbacks.
     */
    fun intercept(config: ResourcePayConfig) {
        val loadingView = config.loading ?: KMPLoading
        // Attaching the handler to this launch makes exceptions thrown below, such as
        // BadNetworkException, end in createExceptionHandler instead of escaping.
        launch(createExceptionHandler(loadingView, config)) {
            val authStartTime = System.currentTimeMillis()
            Reporter.reportAuth("start", config, null, mapOf("msg" to "start"))
            if (config.networkRequired && !KMPNetwork.isConnected()) {
                throw BadNetworkException()
            }
            // A login is forced only for a logged-out user whose benefits needsLogin reports as
            // not accessible.
            if (!KMPLogin.isLoggedIn() && needsLogin(config)) {
                // KMPLogin completes this deferred with the login outcome, and the await suspends
                // on Main until then.
                val loginResult = CompletableDeferred<Boolean>()
                val success = withContext(Dispatchers.Main) {
                    KMPLogin.login(config.entryPoint, loginResult)
                    val result = loginResult.await()
                    if (!result) {
                        loadingView.hide(VerifyResult.VerifyFail(Exception("Login failed")))
                        config.cancelCallback?.invoke()
                        Reporter.reportAuth(
                            "error",
                            config,
                            System.currentTimeMillis() - authStartTime,
                            mapOf("msg" to "login cancel")
                        )
                    }
                    result
                }
                // A failed or cancelled login has already hidden the loading view, cancelled and
                // reported inside the block above, so the coroutine just stops here.
                if (!success) return@launch
                // After a login, strategies, user info and benefits are refreshed in this order
                // before authenticate runs, each tagged "authentication_login".
                loadingView.showLoading()
                strategy.fetchStrategies("authentication_login")
                userManager.updateUserInfo(
                    UserLiteInfoRequest(enterFrom = "authentication_login")
                )
                userManager.queryUserBenefits("authentication_login")
            } else {
                loadingView.showLoading()
            }
            // Shared by the interceptor loops before and after authentication.
            var willCancel = false
            val interceptors = CommerceConfigService.getConfig().verifyConfig.interceptors
            withContext(Dispatchers.Main) {
                // The first interceptor that returns true stops the loop through
                // return@withContext, so later interceptors are not asked.
                interceptors.forEach {
                    if (it.verifyAuthentication(config)) {
                        KMPLog.v("Commerce.Utils.", "The authentication process was intercepted before it starts")
                        willCancel = true
                        return@withContext
                    }
                }
            }
            // A cancel before authentication hides the loading view with a failure, calls the
            // cancel callback and reports "cancel" with the elapsed time.
            if (willCancel) {
                withContext(Dispatchers.Main) {
                    loadingView.hide(VerifyResult.VerifyFail(Exception("Intercepted")))
                    config.cancelCallback?.invoke()
                }
                Reporter.reportAuth(
                    "cancel",
                    config,
                    System.currentTimeMillis() - authStartTime,
                    mapOf("msg" to "cancel")
                )
                return@launch
            }

            val resources = filterResources(config)
            val result = strategy.authenticate(
                config.mode.scene,
                config.checkType,
                config.mode.materialResults,
                resources
            )
            // Text that does not parse as a JSON object, such as invalid text or a JSON array,
            // becomes an empty object, which makes shouldShowPaywall return false.
            val paywallExtra = runCatching {
                getJson().parseToJsonElement(result.paywall.data).jsonObject
            }.getOrElse { JsonObject(emptyMap()) }

            val showPaywall = shouldShowPaywall(config, paywallExtra)
            KMPLog.w("Commerce.Utils.", "[ServerInterceptor] result.success=${result.success}, result.status=${result.status}, paywallData=${result.paywall.data}, paywallDataObject.keys=${paywallExtra.keys}, shouldShowPaywall=${showPaywall}, willCallWhenAllowed=${result.success && !showPaywall}")
            // The pass path needs both a successful result and no paywall: a successful result
            // whose paywall data has a key such as {"a":1}, for an unfiltered first benefit, still
            // takes this paywall branch.
            val benefitData = if (!result.success || showPaywall) {
                // For export, the cached benefit data is used and counts as null when its asset
                // list is empty; other scenes query the server again.
                if (config.mode.scene == Scene.EXPORT) {
                    val exportBenefitData = userManager.getBenefitData()
                    if (exportBenefitData.assetList.isNotEmpty()) exportBenefitData else null
                } else {
                    userManager.queryUserBenefits("authentication_fail")
                }
            } else {
                // On success the interceptors get a second chance to cancel; the loading view is
                // hidden with Success whether or not one cancels.
                withContext(Dispatchers.Main) {
                    for (interceptor in interceptors) {
                        if (interceptor.authenticate(config, result)) {
                            willCancel = true
                            KMPLog.v("Commerce.Utils.", "The authentication process was intercepted after succeed")
                            break
                        }
                    }
                    loadingView.hide(VerifyResult.Success)
                    if (willCancel) {
                        config.cancelCallback?.invoke()
                    } else {
                        config.passCallback.invoke(result.checkResults)
                    }
                }
                Reporter.reportAuth(
                    if (willCancel) "cancel" else "success",
                    config,
                    System.currentTimeMillis() - authStartTime,
                    mapOf(
                        "msg" to if (willCancel) "cancel" else  "success",
                        "status_code" to result.status.toString()
                    )
                )
                return@launch
            }

            // Falls back to default credit details when no benefit data was found.
            val creditsDetail = benefitData?.creditsDetail ?: CreditsDetail.default()
            // The account config decides whether the refresh uses the lite info call or the full
            // detail call.
            if (CommerceConfigService.getConfig().getAccountConfig().enableUserInfoLiteInterface()) {
                userManager.queryUserLiteInfo(UserLiteInfoRequest(enterFrom = "authentication_fail"))
            } else {
                userManager.fetchUserDetailInfo(UserInfoRequest("authentication_fail"), shouldQueryUserInfoLite = false)
            }
            // A paywall callback set on the config takes precedence over the global paywall
            // handler.
            val paywallCallback = config.paywallCallback ?: CommerceConfigService.getConfig().verifyConfig.paywallHandler

            withContext(Dispatchers.Main) {
                loadingView.hide(VerifyResult.NoPayWall)
                paywallCallback.invoke(
                    PaywallInfo(
                        paywallLink = result.paywall.link,
                        paywallDataJson = result.paywall.data,
                        missingMaxRole = result.missingMaxRole,
                        paywallType = result.paywall.paywallType,
                        creditInfo = CreditInfo(result.amount, creditsDetail),
                        config.extraParams.toMap(),
                        result.checkResults,
                        result.paywall.payWallExtra,
                        result.paywall.minVipLevel
                    ), config
                )
            }
            // "paywall_exist" is "1" only when the raw paywall data is not blank, whether or not a
            // paywall was actually chosen above.
            Reporter.reportAuth(
                "fail",
                config,
                System.currentTimeMillis() - authStartTime,
                mapOf("msg" to "fail",
                    "paywall_exist" to if (result.paywall.data.isNotBlank()) "1" else "0",
                    "info" to result.logId,
                    "status_code" to result.status.toString()
                )
            )
        }
    }

    /**
     * Copies the config's benefits in order; the assert against MATERIAL entries runs only when
     * JVM assertions are enabled.
     */
    fun filterResources(config: ResourcePayConfig): List<BenefitResource> {
        val benefits = mutableListOf<BenefitResource>()
        config.benefits.forEach {
            assert(it.type != ResourceType.MATERIAL)
            benefits += it
        }
        return benefits
    }

    /**
     * Without loginRequired no login is ever forced; otherwise a login is needed when the resource
     * checker reports the benefits, passed as one nested list, as not accessible.
     */
    fun needsLogin(config: ResourcePayConfig): Boolean {
        if (config.loginRequired) {
            return !BusinessManager.getResourceChecker().isAccessible(listOf(config.benefits), true)
        }
        return false
    }

    /**
     * Every branch hides the loading view with the exception and calls failedCallback before the
     * type-specific toast and reporting.
     */
    private fun createExceptionHandler(loading: ILoading, config: ResourcePayConfig): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The handler may be called on an IO thread, so UI work is relaunched on Main;
                // immediate runs it without a new dispatch when already on the main thread.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    loading.hide(VerifyResult.VerifyFail(exception))
                    config.failedCallback.invoke(exception)
                    val msg = exception.message ?: "no detail message"
                    KMPLog.d("Commerce.Utils.", msg)
                    // Only network and request failures go to Reporter.reportAuth; any other
                    // exception is sent to KMPReporter as "UnCatchException".
                    when (exception) {
                        is BadNetworkException -> {
                            showToast(getString("net_work_error_please_try"))
                            Reporter.reportAuth("error", config, null, mapOf("msg" to "bad network"))
                            KMPLog.d("Commerce.Utils.", msg)
                        }
                        is RequestException-> {
                            val reportInfo = mutableMapOf<String, Any?>("msg" to "req fail", "info" to exception.message)
                            showToast(getString("action_failed"))
                            KMPLog.d("Commerce.Utils.", msg)
                            // A ReportRequestException adds its ret as error_code and replaces msg
                            // with "ret-error", e.g. ret 5 and error "x" give "5-x".
                            if (exception is ReportRequestException) {
                                reportInfo["error_code"] = exception.ret
                                reportInfo["msg"] = "${exception.ret}-${exception.error}"
                                Reporter.reportAuth("error", config, null, reportInfo)
                                // Returning here skips the final log line below for this exception
                                // type.
                                return@launch
                            }
                            Reporter.reportAuth("error", config, null, reportInfo)
                        }
                        else -> {
                            showToast(getString("action_failed"))
                            KMPReporter.reportEvent("UnCatchException", hashMapOf("message" to msg))
                        }
                    }
                    KMPLog.d("Commerce.Utils.", msg)
                }
            }
        }
    }

    /**
     * Only the first benefit is checked: no benefits, or a first benefit accepted by
     * benefitFilter, means no paywall; otherwise a paywall is shown exactly when the parsed
     * paywall data has at least one key.
     */
    fun shouldShowPaywall(config: ResourcePayConfig, paywallDataObject: JsonObject): Boolean {
        val benefit = config.benefits.firstOrNull() ?: return false
        if (CommerceConfigService.getConfig().verifyConfig.benefitFilter.invoke(benefit)) {
            return false
        }
        return paywallDataObject.keys.isNotEmpty()
    }
}
