/*
 * Handles a response-header retry callback by looking for a KYC block header, decoding its base64
 * JSON payload into KycHeaderDTO, and showing a bottom dialog built from it. When the payload's
 * need_retry is true, the calling thread waits until the user acts on the dialog, and a retry is
 * requested only if that action reports true. Otherwise the dialog is launched without waiting and
 * no retry is requested. A companion flag shared by all instances lets only one header-triggered
 * flow run at a time. The dialog button either opens a schema through the router dependency or
 * starts a cert flow whose outcome comes from a follow-up request, and show and click events go to
 * the monitor dependency.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.intercept

import android.view.View
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.http.RequestRetryResult
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.account.utils.ActivityStack
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.bean.AccountButtonParams
import com.ss.android.ugc.aweme.account.saas.api.base.bean.BtnStyle
import com.ss.android.ugc.aweme.account.saas.api.base.bean.CloseType
import com.ss.android.ugc.aweme.account.saas.api.base.bean.DialogParams
import com.ss.android.ugc.aweme.account.saas.api.cert.ICertService
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.ByteCertFlowParam
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.CertResult
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.ICertResultCallbackProxy
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.utils.UIUtils
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toJSONString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.ByteString.Companion.decodeBase64
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Acts as its own CoroutineScope so the non-suspending header callback and the dialog listeners
 * can launch dialog and cert work.
 */
class AccountSaasKycHeaderInterceptor : NetworkParams.RetryRequestByHeaderCallback, CoroutineScope {

    /**
     * No dispatcher is set, so launches that do not name one run on Dispatchers.Default. Under the
     * SupervisorJob, one failing child does not cancel the scope or the other children.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob()

    /**
     * Resolved once on first use and may be null; every use goes through a safe call, so a missing
     * service silently skips logging, routing, monitoring and the app id.
     */
    val dependCollection by lazy {
        IESAccountSaasKit.getService(IHostDependCollection::class.java)
    }

    override fun onCallToRetryRequestByHeader(responseHeaders: Map<String, List<String>>?): RequestRetryResult {
        // Starts as "do not retry", and every early return below hands back this value.
        var retryResult = RequestRetryResult(false)
        dependCollection?.logDepend?.log("hit kyc interceptor", "AccountSaasKycHeaderInterceptor", true)
        if (responseHeaders.isNullOrEmpty()) {
            dependCollection?.logDepend?.log("header is empty", "AccountSaasKycHeaderInterceptor", true)
            return retryResult
        }
        var decision = ""
        // Takes the first header whose key matches case-insensitively and has a non-empty value,
        // then uses that value's first element. Example: a key of
        // "X-TT-Verify-User-Quota-Block-By-KYC" with values ["abc", "def"] gives decision "abc".
        scan@ for (mutableEntry in responseHeaders) {
            val key = mutableEntry.key
            val value = mutableEntry.value
            if (
                !value.isNullOrEmpty() &&
                "x-tt-verify-user-quota-block-by-kyc".equals(key, ignoreCase = true)
            ) {
                decision = mutableEntry.value.getOrNull(0) ?: ""
                break@scan
            }
        }
        // Reached when no header matched or its first value was empty.
        if (decision.isEmpty()) {
            dependCollection?.logDepend?.log("decision is empty, headers -> ${responseHeaders.toJSONString()}", "AccountSaasKycHeaderInterceptor", true)
            return retryResult
        }
        // Only the caller that flips the flag from false to true goes on. Concurrent responses
        // that arrive while a blocking dialog is open get "no retry" at once.
        val canProcess = inProcessing.compareAndSet(false, true)
        if (canProcess.not()) {
            dependCollection?.logDepend?.log("in processing", "AccountSaasKycHeaderInterceptor", true)
            return retryResult
        }
        try {
            // The header value is base64-encoded JSON.
            val kycConfig = GsonUtil.getGson().fromJson(decision.decodeBase64()?.utf8() ?: "", KycHeaderDTO::class.java)
            dependCollection?.logDepend?.log("kyc config: $kycConfig", "AccountSaasKycHeaderInterceptor", true)
            // A null need_retry counts as false and takes the non-blocking branch.
            if (kycConfig.needRetry == true) {
                // Blocks the network callback's thread until showDialog resumes, meaning until the
                // user clicks or closes the dialog and, for a blocking auth, the verification
                // result arrives.
                val didOperate = runBlocking {
                    showDialog(kycConfig, true)
                }
                // showDialog returns true only on the blocking "auth" path with a successful
                // verification, so only that path asks for a retry.
                if (didOperate) {
                    retryResult = RequestRetryResult(true)
                }
            } else {
                // The result is ignored, and the flag is cleared right after the launch rather
                // than when this dialog closes.
                launch(Dispatchers.Default) {
                    showDialog(kycConfig)
                }
            }
        } catch (e: Exception) {
            // Invalid base64 becomes an empty string, and any decode or parse failure is logged
            // and leaves the "no retry" result in place.
            dependCollection?.logDepend?.log("decode kyc failed: $e", "AccountSaasKycHeaderInterceptor", true)
        }
        inProcessing.set(false)
        return retryResult
    }

    /**
     * Suspends until a dialog callback resumes the continuation. shouldBlocking decides whether an
     * "auth" click waits for the cert result or resumes with false at once.
     */
    suspend fun showDialog(kycConfig: KycHeaderDTO, shouldBlocking: Boolean = false): Boolean = suspendCancellableCoroutine { continuation ->
        val title = kycConfig.title
        val subTitle = kycConfig.subTitle
        val button = kycConfig.button
        val kycOperateParams = button?.operateParams
        val operateType = button?.operateType
        dependCollection?.logDepend?.log("operate_type: $operateType, operate_params: $kycOperateParams", "AccountSaasKycHeaderInterceptor", false)
        // "schema" opens the schema URL, or an empty string if it is absent, and resumes false.
        // "auth" starts the cert flow. Any other or null type just resumes false. Each click is
        // then recorded as "confirm".
        val listener = View.OnClickListener {
            val type = operateType
            when {
                type == "schema" -> {
                    dependCollection?.routerDepend?.let { dep ->
                        val schema = kycOperateParams?.schema ?: ""
                        dep.openUrl(schema, emptyMap(), false)
                    }
                    continuation.resume(false)
                }
                type == "auth" -> {
                    kycOperateParams?.let {
                        // In blocking mode the continuation carries the verification result.
                        // Otherwise auth runs in the background and the caller gets false straight
                        // away.
                        if (shouldBlocking) {
                            launch {
                                val result = startCertAuth(kycOperateParams)
                                continuation.resume(result)
                            }
                        } else {
                            launch {
                                startCertAuth(kycOperateParams)
                            }
                            continuation.resume(false)
                        }
                    } ?: continuation.resume(false)
                }
                else -> {
                    continuation.resume(false)
                }
            }
            mobDialogClick(kycConfig, "confirm")
        }
        val dialogParams = DialogParams.Builder()
            .setTitle(title)
            .setMessage(subTitle)
            .setOnShowListener {
                mobDialogShow(kycConfig)
            }
            .setOnDialogCloseListener {  closeType ->
                mobDialogClick(kycConfig, closeType.getCloseType())
                continuation.resume(false)
            }
            .setRightBtn(
                AccountButtonParams(
                    button?.title?: "确认",
                    clickListener = listener,
                    style = if (button?.style == "primary") BtnStyle.PRIMARY else BtnStyle.SECONDARY
                )
            )
            .setOutSizeTouchCloseable(true)
            .build()
        // Shows the dialog from a background coroutine; the continuation is resumed only by the
        // listeners above.
        launch(Dispatchers.Default) {
            UIUtils.showBottomDialog(dialogParams)
        }
    }

    /**
     * Resumes false when no context is available. Otherwise it starts the cert flow with scene,
     * ticket and flow, using "" for any that are missing. When the cert callback fires, it
     * requests the verification result and resumes with it.
     */
    suspend fun startCertAuth(kycOperateParams: KycOperateParamsDTO): Boolean = suspendCancellableCoroutine { continuation ->
        val context = ActivityStack.d()
        if (context == null) {
            dependCollection?.logDepend?.log("context is null, can not start byte cert", "AccountSaasKycHeaderInterceptor", true)
            // Resumes only while the continuation is still waiting.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        } else {
            val certInfo = HashMap<String, String>()
            certInfo["scene"] = kycOperateParams.scene ?: ""
            certInfo["ticket"] = kycOperateParams.ticket ?: ""
            certInfo["flow"] = kycOperateParams.flow ?: ""
            launch(Dispatchers.Default) {
                val cert = IESAccountSaasKit.getService(ICertService::class.java)
                cert?.startBytedCert(context, flowParam = ByteCertFlowParam(
                    certInfo,
                    callbackProxy = object : ICertResultCallbackProxy {
                        override fun onCertResult(
                            status: Int,
                            message: String?,
                            certResult: CertResult?
                        ) {
                            val commonRequestApi = BDAccountDelegate.b()
                            val queryParams = linkedMapOf<String, String>()
                            // A missing dependency or app id turns into the string "null" through
                            // toString.
                            queryParams["app_id"] = (dependCollection?.hostEnvDepend?.appId).toString()
                            queryParams["ticket_id"] = certResult?.ticket ?: ""
                            queryParams["scene"] = kycOperateParams.scene ?: ""
                            commonRequestApi.b("https://webcast.amemv.com/webcast/review/get_face_auth_result_by_ticket/", queryParams, object: AbsApiCall<CommonRequestResponse>() {
                                override fun onResponse(response: CommonRequestResponse?) {
                                    val result = response?.m
                                    // A missing response, "data" object or "verify_succ" field all
                                    // count as not verified.
                                    val verifySuccess = result?.optJSONObject("data")?.optBoolean("verify_succ") ?: false
                                    continuation.resume(verifySuccess)
                                }
                            })
                        }
                    }
                ))
            }
        }
    }

    /**
     * Sends the show event with the payload's scene and task id, using "" when they are absent,
     * plus the block type derived from the button's operate type.
     */
    fun mobDialogShow(kycConfig: KycHeaderDTO) {
        val scene = kycConfig.scene ?: ""
        val taskId = kycConfig.taskId ?: ""
        val operateType = kycConfig.button?.operateType ?: ""
        dependCollection?.monitorDepend?.onEvent("kyc_block_window_show", linkedMapOf(
            "params_for_special" to "uc_login",
            "task_id" to taskId,
            "scene" to scene,
            "panel_type" to "bottom_window",
            "block_type" to operateType.getBlockType(),
        ))
    }

    /**
     * Sends the same fields as the show event plus click_type: "confirm" from the button, or
     * "close"/"quit" from the close listener.
     */
    fun mobDialogClick(kycConfig: KycHeaderDTO, clickType: String) {
        val scene = kycConfig.scene ?: ""
        val taskId = kycConfig.taskId ?: ""
        val operateType = kycConfig.button?.operateType ?: ""
        dependCollection?.monitorDepend?.onEvent("kyc_block_window_click", linkedMapOf(
            "params_for_special" to "uc_login",
            "task_id" to taskId,
            "scene" to scene,
            "panel_type" to "bottom_window",
            "block_type" to operateType.getBlockType(),
            "click_type" to clickType
        ))
    }

    /**
     * CLOSE_BTN maps to "close", while BACK and OUTSIDE both map to "quit".
     */
    fun CloseType.getCloseType() = when(this) {
        CloseType.CLOSE_BTN -> {
            "close"
        }
        CloseType.BACK, CloseType.OUTSIDE -> {
            "quit"
        }
    }

    /**
     * "schema" and "auth" pass through unchanged. Anything else, including the "" used for a
     * missing type, is reported as "block".
     */
    private fun String.getBlockType() = when(this) {
        "schema" -> {
            "schema"
        }
        "auth" -> {
            "auth"
        }
        else -> {
            "block"
        }
    }

    companion object {
        /**
         * Lives in the companion, so the single-flow guard spans every interceptor instance.
         */
        val inProcessing = AtomicBoolean(false)
    }

    /**
     * Holds the button's action arguments: schema for the "schema" type, and scene, ticket and
     * flow for the cert flow. All fields are nullable with null defaults, so missing JSON keys
     * stay null.
     */
    data class KycOperateParamsDTO(
        @SerializedName("schema")
        val schema: String? = null,
        @SerializedName("scene")
        val scene: String? = null,
        @SerializedName("ticket")
        val ticket: String? = null,
        @SerializedName("flow")
        val flow: String? = null
    )

    /**
     * The decoded header payload. title and sub_title fill the dialog, scene and task_id go into
     * events, and need_retry picks the blocking or fire-and-forget path.
     */
    data class KycHeaderDTO(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("scene")
        val scene: String? = null,
        @SerializedName("task_id")
        val taskId: String? = null,
        @SerializedName("need_retry")
        val needRetry: Boolean? = null,
        @SerializedName("button")
        val button: KycButtonDTO? = null
    )

    /**
     * operate_type selects the click behavior in showDialog and the event block type, and style
     * chooses the button look.
     */
    data class KycButtonDTO(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("operate_type")
        val operateType: String? = null,
        @SerializedName("operate_params")
        val operateParams: KycOperateParamsDTO? = null
    )
}
