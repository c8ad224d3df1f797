/*
 * Wraps the account SDK's phone-binding and SMS-code calls behind ISMSBindOperation, turning SDK
 * callback objects into plain Kotlin lambdas or a suspending result. One-key binding builds an
 * adapter whose two overrides report success or failure through a four-argument callback, and only
 * the failure path can carry an SMS code key. Sending and verifying SMS codes pass their inputs to
 * SDK singletons and forward a status number plus a message or ticket. The SIM phone number is
 * read by suspending on the one-key login service, with a 4-second cap. No state is kept between
 * calls, since each call builds its own callback object.
 */
package com.bytedance.dreamina.account.smsbind

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.ISMSBindOperation
import com.bytedance.dreamina.entity.PhoneInfo
import com.bytedance.sdk.account.AccountSdkCallback
import com.bytedance.sdk.account.AccountSdkResponse
import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.api.call.ValidateCodeResponse
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl
import com.bytedance.sdk.account.mobile.query.OneBindMobileQueryObj
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack
import com.bytedance.sdk.account.param.SendCodeParam
import com.bytedance.sdk.account.platform.OnekeyBindAdapter
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.platform.base.AuthorizeFramework
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse
import com.bytedance.sdk.account.response.SendCodeResponseData
import com.mimenix.core.ext.isValid
import com.mimenix.core.ext.resumeSafely
import com.mimenix.core.ext.toInt
import com.mimenix.log.BLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class SMSBindOperation : ISMSBindOperation {

    companion object {
        private const val TAG = "AccountLogSMSBindOperation"
        /**
         * Milliseconds: getSIMPhoneInfo gives the SDK 4000 ms to answer before withTimeout throws
         * TimeoutCancellationException.
         */
        private const val SHORT_TIMEOUT = 4000L
    }

    override fun requestBindNumberByPhoneInfo(
        activity: FragmentActivity,
        mobilePhoneType: Int,
        callback: (Boolean, Int, String?, String?) -> Unit
    ) {
        val service = AuthorizeFramework.a(IOnekeyLoginService::class.java)
        val adapter = object : OnekeyBindAdapter(activity) {
            // Success overload: always reports true, uses 0 for the second argument when the
            // response or its field is null, and passes an empty string as the SMS key.
            override fun a(response: MobileApiResponse<OneBindMobileQueryObj>?) {
                BLog.info(TAG, "onBindSuccess $response")
                callback.invoke(true, response?.g ?: 0, response?.j, "")
            }

            override fun a(response: AuthorizeErrorResponse?) {
                BLog.info(TAG, "requestBindNumberByPhoneInfo $response")
                // The key stays empty unless the error is a OnekeyLoginErrorResponse whose k
                // object holds "sms_code_key", so callers only get a non-empty key on failure.
                var smsKey = ""
                if (response is OnekeyLoginErrorResponse) {
                    smsKey = response.k?.optString("sms_code_key") ?: ""
                }
                // A null response or null c yields -1, so the failure callback always gets a
                // number.
                callback.invoke(false, response?.c?.toInt() ?: -1, response?.d, smsKey)
            }
        }
        // The adapter is set up with an empty string, the phone type and an empty map before it is
        // handed to the service on the next line.
        adapter.a("", mobilePhoneType, HashMap())
        service.b(adapter)
    }

    override suspend fun getSIMPhoneInfo(): PhoneInfo {
        return withTimeout(SHORT_TIMEOUT) {
            getSIMPhoneInfoAsync()
        }
    }

    override fun verifySMSCode(
        type: Int,
        code: String,
        verifyTicket: String,
        callback: (Boolean, Int, String?) -> Unit
    ) {
        BDAccountAPIV3Impl.a().a(
            code,
            type,
            true,
            if (verifyTicket.isValid()) mapOf("verify_ticket" to verifyTicket) else null,
            object : ValidateCodeCallBack() {
                override fun onError(response: ValidateCodeResponse?, error: Int) {
                    BLog.error(
                        TAG,
                        "requestSwitchBindCheckSourcePhoneBySMS error, type: $type, $response."
                    )
                    // Failure forwards the SDK's error int directly, with no fallback value.
                    callback.invoke(false, error, response?.i)
                }

                override fun onSuccess(response: ValidateCodeResponse?) {
                    // On success, the callback's third argument is this ticket from response.b(),
                    // not a message.
                    val ticket = response?.b()
                    BLog.info(
                        TAG,
                        "verifySMSCode success, type: $type, ${response}."
                    )
                    callback.invoke(true, response?.g ?: 0, ticket)
                }
            }
        )
    }

    override fun sendSMSCode(
        type: Int,
        mobile: String?,
        ticket: String,
        verifyTicket: String,
        resend: Int,
        callback: (Boolean, Int, String?) -> Unit
    ) {
        BDAccountCommonApiImpl.a().a(
            SendCodeParam.Builder(mobile, type)
                .a(ticket)
                .a(if (verifyTicket.isValid()) mapOf("verify_ticket" to verifyTicket) else null)
                // only a value of 1 marks the request as a resend
                .a(resend == 1)
                .a(),
            object : AccountSdkCallback<SendCodeResponseData> {
                override fun a(response: AccountSdkResponse<SendCodeResponseData>?) {
                    BLog.info(TAG, "sendSMSCode success, type: $type, ${response}.")
                    // A null response reports 0 here, while the error path below reports -1.
                    callback.invoke(true, response?.f ?: 0, response?.h)
                }

                override fun b(response: AccountSdkResponse<SendCodeResponseData>?) {
                    BLog.error(TAG, "sendSMSCode error, type: $type, resp:${response}.")
                    callback.invoke(false, response?.f ?: -1, response?.h)
                }
            }
        )
    }

    /**
     * Applies no timeout of its own; getSIMPhoneInfo adds one. Both SDK outcomes resume with a
     * PhoneInfo, so an SDK error shows up as a PhoneInfo built from the error response instead of
     * a thrown exception.
     */
    suspend fun getSIMPhoneInfoAsync(): PhoneInfo {
        return suspendCancellableCoroutine { continuation ->
            AuthorizeFramework.a(IOnekeyLoginService::class.java)
                .a(object : AuthorizeCallback {
                    override fun onSuccess(bundle: Bundle?) {
                        BLog.info(TAG, "getSIMPhoneInfo success")
                        continuation.resumeSafely(PhoneInfo.fromBundle(bundle))
                    }

                    override fun onError(phoneInfo: AuthorizeErrorResponse?) {
                        BLog.info(TAG, "getSIMPhoneInfo error: ${phoneInfo?.toString()}")
                        continuation.resumeSafely(PhoneInfo.fromErrorResponse(phoneInfo))
                    }
                })
        }
    }
}
