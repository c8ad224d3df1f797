/*
 * Handles responses whose g equals 4046 by suspending the caller, opening a full-screen bind page,
 * and resuming only after the page reports back through a JS event. handleError reads a profile
 * key from the response and fetches an auth token under a time limit. It adds the token's fields
 * to the page parameters, opens the page and registers a subscriber for "uc_passport_bind_login".
 * handleJsEvent then parses the event's status and data. It either hands a bind conflict to
 * ResponseErrorHandler4047 or resumes with the original response, in both cases attaching the
 * event parameters.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.api.bind.IBindService
import com.ss.android.ugc.aweme.account.saas.api.utils.CommonRequestResponseExtUtils
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter

import org.json.JSONObject

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ResponseErrorHandler4046(override val dIContainer: DIContainer?) :
    IResponseErrorHandler {
    override val name: String = "ResponseErrorHandler4046"

    /**
     * Delegated with this handler as the provider, so each read goes through the current
     * dIContainer rather than a value stored at construction.
     */
    private val hostDep: IHostDependCollection? by HostDependApiDelegate(this)
    val logger: ILog?
        get() = hostDep?.logDepend
    internal val router: IRouter?
        get() = hostDep?.routerDepend
    val networkService: INetworkService? by NetworkServiceApiDelegate(this)
    val bindService: IBindService? by BindServiceApiDelegate(this)


    override fun canHandle(response: CommonRequestResponse): Boolean {
        return response.g == 4046
    }

    override suspend fun handleError(
        params: IReadableMap?,
        response: CommonRequestResponse?
    ): CommonRequestResponse? {
            // The caller stays suspended until handleJsEvent resumes cnt. Nothing in this block
            // resumes it directly, so the result is whichever response the bind page event leads
            // to.
            return suspendCancellableCoroutine { cnt ->
                val resJson = response?.m
                val dataObj = resJson?.optJSONObject("data")
                // A null response, a missing data object or a missing key all give an empty
                // profile key, which is still sent to the page.
                val profileKey = dataObj?.optString("profile_key") ?: ""
                logger?.log("profileKey is $profileKey", name, true)

                GlobalScope.launch {
                    // withTimeoutOrNull gives null if getAuthToken takes longer than 3000 ms. In
                    // that case the page receives only profile_key.
                    var oneKeyAuthTokenResult =
                        withTimeoutOrNull(3000) {
                            withContext(Dispatchers.d()) {
                                AccountCredentialServiceImpl.getAuthToken()
                            }
                        }
                    // 准备跳转页面所需的参数
                    val params = mutableMapOf("profile_key" to profileKey)

                    withContext(Dispatchers.b()) {
                        // Each token field is added only when it is non-null, so a partial token
                        // yields a partial parameter set.
                        oneKeyAuthTokenResult?.maskPhone?.let {
                            params["carrier_phone"] = it
                        }
                        oneKeyAuthTokenResult?.providerAppId?.let {
                            params["provider_app_id"] = it
                        }
                        oneKeyAuthTokenResult?.authToken?.let {
                            params["token"] = it
                        }
                        oneKeyAuthTokenResult?.from?.let {
                            params["carrier_name"] = it
                        }
                        // 跳转到全屏强制绑定页
                        bindService?.openCNInternetIDForceBindPage(params)
                        // 注册绑定登录事件监听
                        val subscriber = object : JsEventSubscriber {
                            override fun onReceiveJsEvent(jsEvent: Js2NativeEvent) {
                                // Events with any other name are ignored. The subscriber passes
                                // itself to EventCenter.b, the same call made on cancellation,
                                // before handling the event.
                                if (jsEvent.a() == "uc_passport_bind_login") {
                                    EventCenter.b("uc_passport_bind_login", this)
                                    handleJsEvent(jsEvent, profileKey, response, cnt)
                                }
                            }
                        }
                        EventCenter.a("uc_passport_bind_login", subscriber)
                        // If the caller is cancelled before the event arrives, the same subscriber
                        // object is passed to EventCenter.b here.
                        cnt.invokeOnCancellation {
                            EventCenter.b("uc_passport_bind_login", subscriber)
                        }
                    }
                }
            }

    }

    /**
     * Turns the page's bind result into the value the suspended handleError returns. Every branch
     * ends by passing cnt to safeResume, either directly or from a launched coroutine.
     */
    fun handleJsEvent(
        jsEvent: Js2NativeEvent,
        profileKey: String,
        response: CommonRequestResponse?,
        cnt: CancellableContinuation<CommonRequestResponse?>
    ) {
        logger?.log("uc_passport_bind_login event received", name, true)
        // A missing status becomes an empty string and falls through to the final else branch.
        val status = jsEvent.b()?.f("status") ?: ""
        val dataString = jsEvent.b()?.f("data")

        // Malformed data is caught and becomes null, after which every field read below falls back
        // to its default.
        val dataJson = try {
            dataString?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }
        // An absent event_params gives an empty map. Only an exception from the conversion gives
        // null, which makes the put below do nothing and passes null to setExtraParam.
        val eventParams = try {
            dataJson?.optJSONObject("event_params")?.let {
                CommonRequestResponseExtUtils.toStringHashMap(it)
            } ?: HashMap()
        } catch (e: Exception) {
            null
        }

        eventParams?.put("bind_status", status)

        if (status == "bind_conflict") {
            logger?.log("uc_passport_bind_login event status is bind_conflict", name, true)
            // optString returns an empty string for a missing key, so each of these three values
            // is non-null and may be empty.
            val smsCodeKey = dataJson?.optString("sms_code_key") ?: ""
            val secUserId = dataJson?.optString("sec_uid") ?: ""
            val mobileTicket = dataJson?.optString("mobile_ticket") ?: ""
            // 验证码 key 和 ticket 不写入日志，只标记是否存在
            logger?.log(
                "uc_passport_bind_login event params is smsCodeKey:${if (smsCodeKey.isEmpty()) "" else "***"}, secUserId:$secUserId, mobileTicket:${if (mobileTicket.isEmpty()) "" else "***"},eventParams:$eventParams",
                name,
                true
            )
            // 开协程加载
            GlobalScope.launch(Dispatchers.d()) {
                // A new ResponseErrorHandler4047 sharing this container takes the conflict data.
                // Because this runs in its own coroutine, handleJsEvent returns before cnt is
                // resumed.
                val errorHandler4047 = ResponseErrorHandler4047(dIContainer)
                val handleResponse = errorHandler4047.handleErrorWithParams(
                    ResponseErrorHandler4047.Companion.ErrorHandler4047Params(
                        profileKey,
                        smsCodeKey,
                        secUserId,
                        mobileTicket
                    )
                )
                // A null result falls back to the original 4046 response, which still carries the
                // event parameters.
                if (handleResponse != null) {
                    // The profile key is passed to handleResponse.a only when handleResponse.b()
                    // returns null.
                    if (handleResponse.b() == null) {
                        handleResponse.a(profileKey)
                    }
                    logger?.log("uc_passport_bind_login event handle success, res is ${handleResponse}", name, true)
                    CommonRequestResponseExtUtils.setExtraParam(handleResponse, eventParams)
                    safeResume(cnt, handleResponse)
                } else {
                    CommonRequestResponseExtUtils.setExtraParam(response, eventParams)
                    safeResume(cnt, response)
                }
            }
            return
        } else if (status == "login_success") {
            logger?.log("uc_passport_bind_login event status is $status", name, true)
            // replaceErrorCode is called without a safe call on the nullable response, so it must
            // be an extension that accepts null.
            response.replaceErrorCode()
            CommonRequestResponseExtUtils.setExtraParam(response, eventParams)
            safeResume(cnt, response)
            return
        } else {
            logger?.log("uc_passport_bind_login event status is $status", name, true)
            response.replaceErrorCode()
            CommonRequestResponseExtUtils.setExtraParam(response, eventParams)
            safeResume(cnt, response)
        }
    }
}
