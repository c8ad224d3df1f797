/*
 * Handles account API errors 2079, 2080 and 2124 by asking the user to pass an identity check and
 * reporting the outcome to the error-handling pipeline. handle() posts a confirmation dialog to
 * the main thread and returns at once. The cancel button ends with a failed result; the confirm
 * button runs checkPluginAndStart, which waits for the cert plugin and then calls startCertFlow.
 * That step launches the cert SDK on the top activity and turns its result into retry parameters
 * or a failure code, with each stage logged through CertErrorHandlerMonitorUtil.
 */
package com.bytedance.sdk.account.error.handler.cert.impl

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountButtonStyle
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.error.handler.ErrorHandler
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.utils.ActivityStack
import com.ss.android.cert.manager.BytedCertSdk
import com.ss.android.cert.manager.BytedCertSdkInitParam
import com.ss.android.cert.manager.BytedCertSdkInitParam.PluginParams
import com.ss.android.cert.manager.BytedCertSdkInitParam.PluginParams.PluginPreloadCallback
import com.ss.android.cert.manager.CertManager
import com.ss.android.cert.manager.model.CertResult
import org.json.JSONObject

class CertErrorHandler(initParam: BytedCertSdkInitParam?) : ErrorHandler {

    /**
     * A null parameter skips BytedCertSdk.init entirely.
     */
    init {
        if (initParam != null) {
            BytedCertSdk.init(initParam)
        }
    }

    companion object {

        /**
         * Read each time startCertFlow builds its request, so a change applies to the next flow;
         * it is sent as "true" or "false" under use_new_api.
         */
        @JvmField
        var useNewApi = true

        /**
         * Registers one shared instance for all three codes.
         */
        fun init(param: BytedCertSdkInitParam?) {
            val handler = CertErrorHandler(param)
            // 需要身份核对的错误码
            ErrorHandlerCenter.registerHandler(2079, handler)
            ErrorHandlerCenter.registerHandler(2080, handler)
            ErrorHandlerCenter.registerHandler(2124, handler)
        }
    }

    /**
     * Internal result channel between the cert steps and handle(). onFailure gets -10000 for
     * plugin preload problems, -1 when the response has no data, and otherwise the cert SDK's own
     * result code.
     */
    interface CertResultCallback {

        /**
         * 认证成功
         *
         * @param retryParams 重试参数
         */
        fun onSuccess(retryParams: Map<String, String>)

        /**
         * 认证失败
         *
         * @param certErrorCode certErrorCode
         * @param certErrorMsg  certErrorMsg
         */
        fun onFailure(certErrorCode: Int, certErrorMsg: String)
    }

    /**
     * 检查插件是否加载成功，成功则拉起认证，否则回调失败
     */
    fun checkPluginAndStart(errorCode: Int, result: JSONObject, certCallback: CertResultCallback)  {
        // Holds only the keys the plugin check needs; startCertFlow rebuilds the full retry
        // parameters from the same JSON. If data is absent the block is skipped and no callback
        // fires, which handle() avoids by checking for data first.
        val map = HashMap<String, String>()
        result.optJSONObject("data")?.run {
            var ticket = optString("auth_ticket")
            if (TextUtils.isEmpty(ticket)) {
                ticket = optString("identity_ticket")
            }
            val flow = optString("flow")
            var scene = optString("scene")
            if (TextUtils.isEmpty(scene)) {
                scene = if (errorCode == 2080) {
                    "douyin_security_face_auth_passport_register"
                } else {
                    "douyin_security_face_auth_passport"
                }
            }
            map["scene"] = scene
            map["flow"] = flow
            map["ticket"] = ticket
            map["enter_method"] = "cert-error-handler"
            // 检查插件是否加载成功
            BytedCertSdk.checkPluginReady(map, PluginPreloadCallback { type, status, message ->
                AccountLog.info("CertErrorHandler", "plugin $type status = $status, message = $message")
                // The early returns stop the shared failure call below from also firing after a
                // success or a cancel; any other status reaches that call with the plugin's
                // message.
                when (status) {
                    PluginParams.Status.SUCCESS -> {
                        // 加载成功，发起认证
                        startCertFlow(errorCode, result, certCallback)
                        return@PluginPreloadCallback
                    }

                    PluginParams.Status.CANCEL -> {
                        certCallback.onFailure(-10000, "preload $type plugin cancel by user")
                        return@PluginPreloadCallback
                    }

                    else -> {}
                }
                certCallback.onFailure(-10000, "preload $type plugin fail:$message")
            })
        }
    }

    /**
     * 拉起认证sdk
     */
    fun startCertFlow(errorCode : Int, result: JSONObject, certCallback: CertResultCallback) {
        val data = result.optJSONObject("data")
        if (data == null) {
            certCallback.onFailure(-1, "data is null")
            return
        }
        // auth_ticket wins when present, otherwise identity_ticket is used, and the chosen value
        // is later sent under both retry keys.
        var ticket = data.optString("auth_ticket")
        if (TextUtils.isEmpty(ticket)) {
            ticket = data.optString("identity_ticket")
        }
        val profileKey = data.optString("profile_key")
        val smsCodeKey = data.optString("sms_code_key")
        val emailCodeKey = data.optString("email_code_key")
        val flow = data.optString("flow")
        var scene = data.optString("scene")
        if (TextUtils.isEmpty(scene)) {
            // When the server sends no scene, 2080 picks the register scene and every other code
            // picks the plain one: errorCode 2124 with an empty scene yields
            // douyin_security_face_auth_passport.
            scene = if (errorCode == 2080) {
                "douyin_security_face_auth_passport_register"
            } else {
                "douyin_security_face_auth_passport"
            }
        }

        val retryParams = HashMap<String, String>()
        retryParams["identity_ticket"] = ticket
        retryParams["auth_ticket"] = ticket
        retryParams["scene"] = scene
        if (!TextUtils.isEmpty(profileKey)) {
            retryParams["profile_key"] = profileKey
        }
        // Either code key sets mix_mode to "1", and both keys pass through
        // StringUtils.encryptWithXor before going into the retry map.
        if (!TextUtils.isEmpty(smsCodeKey)) {
            retryParams["sms_code_key"] = StringUtils.encryptWithXor(smsCodeKey)
            retryParams["mix_mode"] = "1"
        }
        if (!TextUtils.isEmpty(emailCodeKey)) {
            retryParams["email_code_key"] = StringUtils.encryptWithXor(emailCodeKey)
            retryParams["mix_mode"] = "1"
        }

        // mode is fixed to "0" and flow is added only when non-empty; the retry map leaves flow
        // out altogether.
        val params = HashMap<String, String>().apply {
            put("use_new_api", useNewApi.toString())
            put("mode", "0")
            put("scene", scene)
            put("ticket", ticket)
            if (!TextUtils.isEmpty(flow)) {
                put("flow", flow)
            }
        }
        CertManager.getInstance().startCertFlow(
            ActivityStack.getTopActivity(),
            params,
            object : com.ss.android.cert.manager.callback.CertResultCallback {
                override fun onCertResult(certResult: CertResult) {
                    val resultCode = certResult.code
                    val resultMsg = certResult.message ?: ""
                    val extra: JSONObject? = certResult.extra
                    val extDataJson: JSONObject? = extra?.optJSONObject("ext_data")
                    val stateJson: JSONObject? = extDataJson?.optJSONObject("state")
                    // Success depends only on ext_data.state.living_detect_state being 1, whatever
                    // resultCode says; a missing extra, ext_data or state, or any other value, is
                    // reported as failure with the SDK's code and message.
                    val verified = stateJson != null && stateJson.optInt("living_detect_state") == 1
                    if (verified) {
                        certCallback.onSuccess(retryParams)
                    } else {
                        certCallback.onFailure(resultCode, resultMsg)
                    }
                }
            })
    }

    override fun handle(
        errorCode: Int,
        requestParams: MutableMap<String, String>?,
        response: BaseApiResponse?,
        callback: ErrorHandler.HandlerCallback
    ): Boolean {
        if (errorCode == 2079 ||
            errorCode == 2080 ||
            errorCode == 2124) {
            // Without a result object or a data object, the error is declined with false and no
            // dialog is posted.
            val jsonObject = response?.result ?: return false
            if (jsonObject.optJSONObject("data") == null) {
                return false
            }
            // Because the dialog work is posted to the main looper, handle() returns true before
            // the user answers, and the real outcome arrives later through callback.
            Handler(Looper.getMainLooper()).post {
                val popupShowResult = AccountDialogParams.Builder().setMessage("为确保您的账号操作安全，请先完成身份核对")
                    .setFirstButton(AccountButtonParams("取消", {
                        CertErrorHandlerMonitorUtil.reportClick(errorCode, "cancel")
                        callback.onHandleResult(false, false, null)
                    }))
                    .setSecondButton(AccountButtonParams("去核对", {
                        CertErrorHandlerMonitorUtil.reportClick(errorCode, "confirm")
                        val certCallback = object : CertResultCallback {
                            override fun onSuccess(retryParams: Map<String, String>) {
                                CertErrorHandlerMonitorUtil.reportClickResult(errorCode, "confirm", true, true, 0, "")
                                callback.onHandleResult(true, true, retryParams)
                            }
                            override fun onFailure(certErrorCode: Int, certErrorMsg: String) {
                                // Failures leave click_type empty. status is "success" unless the
                                // code is -10000, the plugin preload failure code, and is_pass is
                                // always "no".
                                CertErrorHandlerMonitorUtil.reportClickResult(errorCode, "", certErrorCode != -10000, false, certErrorCode, certErrorMsg)
                                callback.onHandleResult(false, false, null)
                            }
                        }
                        checkPluginAndStart(errorCode, jsonObject, certCallback)
                    }, AccountButtonStyle.BOLD)).setOutsideTouchCloseable(false)
                    .show()
                // false means no dialog appeared, so the failure is logged with -101 and the
                // callback is completed here instead of by a button.
                if (popupShowResult) {
                    CertErrorHandlerMonitorUtil.reportPopup(errorCode)
                } else {
                    CertErrorHandlerMonitorUtil.reportClickResult(errorCode, "", false, false, -101, "show dialog fail")
                    callback.onHandleResult(false, false, null)
                }
            }
            return true
        }
        return false
    }

    override fun getName(): String {
        return "real_name_check"
    }

}
