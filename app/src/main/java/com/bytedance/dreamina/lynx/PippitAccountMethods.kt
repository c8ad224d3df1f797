/*
 * Exposes account operations to a Lynx page as named bridge methods: logout, phone binding by SMS
 * or phone info, SMS sending and checking, nickname and avatar updates, third-party auth and
 * binding, API record stats and a confirm dialog. invokeMethod matches each name from
 * getMethodNames and runs its handler through runOn with CallOn.MAIN. Each handler checks its
 * params, gets a service from Broker, Koin or BDAccountAPIV3Impl, and replies through the
 * Callback, either directly or through a result handler object it builds. Replies are mostly
 * shaped by buildStatusJson, which writes a status field and an optional ticket, then lets a
 * writer object add its own fields. The activity is held only weakly, so handlers that need it
 * give up, often with no reply, once it has been collected.
 */
package com.bytedance.dreamina.lynx

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.common.utility.StringUtils
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountOwnership
import com.bytedance.dreamina.account.ISMSBindOperation
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.setCancelOnTouchOutside
import com.bytedance.dreamina.ui.dialog.setCancelable
import com.bytedance.dreamina.ui.dialog.setDimAmount
import com.bytedance.dreamina.ui.dialog.setOnClose
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl
import com.bytedance.upc.cache.ApiHookRecord
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJSONArray
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.util.toList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.lang.ref.WeakReference

/**
 * Holds the activity only through activityRef. KoinComponent is what lets updateAvatar and
 * updateUserInfo resolve IBDUserInfoOperation with get().
 */
class PippitAccountMethods(fragmentActivity: FragmentActivity) : BaseMultiMethod(), KoinComponent {
    /**
     * msg is read only on the FAIL path of sendResult, where it becomes the error message; SUCCESS
     * never sends its msg.
     */
    enum class Result(val msg: String) {
        SUCCESS("success"),
        FAIL("fail"),
    }

    /**
     * Every name in this list has a matching branch in invokeMethod. Adding a name here without a
     * branch there would accept calls that are never answered.
     */
    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> = listOf(
            "pippit.logout",
            "pippit.getPhoneInfo",
            "pippit.requestBindNumberByPhoneInfo",
            "pippit.requestSwitchBindCheckSourcePhoneBySMS",
            "pippit.requestSwitchBindNumberBySMS",
            "pippit.verifySMSCode",
            "pippit.confirmChangeBindDialog",
            "pippit.updateUserInfo",
            "pippit.updateAvatar",
            "upc.getApiRecordStatus",
            "pippit.thirdPartyAuth",
            "pippit.requestBindThirdParty",
            "pippit.changeBindThirdParty",
            "pippit.sendSMSCode",
            "pippit.requestBindNumberBySMS"
        )
    }

    /**
     * Every get() on this reference may return null once the activity is gone, and each handler
     * decides for itself whether to reply in that case.
     */
    private val activityRef = WeakReference(fragmentActivity)
    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
    ) {
        // The when has no else branch, so a name that matches nothing is dropped silently and its
        // callback is never invoked.
        when (methodName) {
            "pippit.logout" -> runOn(CallOn.MAIN, callback) {
                logout(params, callback)
            }

            "pippit.getPhoneInfo" -> runOn(CallOn.MAIN, callback) {
                getPhoneInfo(
                    params,
                    callback
                )
            }

            "pippit.requestBindNumberByPhoneInfo" -> runOn(CallOn.MAIN, callback) {
                requestBindNumberByPhoneInfo(
                    params,
                    callback
                )
            }

            "pippit.requestSwitchBindCheckSourcePhoneBySMS" -> runOn(CallOn.MAIN, callback) {
                requestSwitchBindCheckSourcePhoneBySMS(
                    params,
                    callback
                )
            }

            "pippit.requestSwitchBindNumberBySMS" -> runOn(
                CallOn.MAIN,
                callback
            ) {
                requestSwitchBindNumberBySMS(
                    params,
                    callback
                )
            }

            "pippit.verifySMSCode" -> runOn(CallOn.MAIN, callback) {
                verifySMSCode(
                    params,
                    callback
                )
            }

            "pippit.updateAvatar" -> runOn(CallOn.MAIN, callback) {
                updateAvatar(params, callback)
            }

            "pippit.updateUserInfo" -> runOn(CallOn.MAIN, callback) {
                updateUserInfo(params, callback)
            }

            "pippit.requestBindNumberBySMS" -> runOn(
                CallOn.MAIN,
                callback
            ) {
                requestBindNumberBySMS(
                    params,
                    callback
                )
            }

            "pippit.confirmChangeBindDialog" -> runOn(CallOn.MAIN, callback) {
                showConfirmChangeBindDialog(params, callback)
            }

            "upc.getApiRecordStatus" -> runOn(CallOn.MAIN, callback) {
                getApiRecordStatus(params, callback)
            }

            "pippit.thirdPartyAuth" -> runOn(CallOn.MAIN, callback) {
                performThirdPartyAuth(params, callback)
            }

            "pippit.requestBindThirdParty" -> runOn(CallOn.MAIN, callback) {
                requestBindThirdParty(params, callback)
            }

            "pippit.changeBindThirdParty" -> runOn(CallOn.MAIN, callback) {
                changeBindThirdParty(params, callback)
            }

            "pippit.sendSMSCode" -> runOn(CallOn.MAIN, callback) {
                sendSMSCode(params, callback)
            }
        }
    }

    /**
     * methodName is ignored: the whole instance is disabled through setEnabled(false), not just
     * the named method.
     */
    fun release(methodName: String) {
        setEnabled(false)
    }

    override fun onNameSet(name: String) {
    }

    /**
     * On success the json, which may be null, is forwarded as is. On failure the json argument is
     * discarded and the error always carries code 0, result.msg and an empty JSONObject.
     */
    fun sendResult(callback: Callback, result: Result, json: JSONObject? = null) {
        if (result == Result.SUCCESS) {
            LynxBridgeManager.callbackSuccess(
                callback,
                json
            )
        } else {
            LynxBridgeManager.callbackError(
                callback,
                0,
                result.msg,
                JSONObject()
            )
        }
    }

    /**
     * 生成带 status 字段的结果 JSON,ticket 非空时一并写入
     */
    fun buildStatusJson(
        status: String,
        ticket: String = "",
        body: ((JSONObject) -> Unit)? = null
    ): JSONObject {
        // Example: buildStatusJson("fail", "t1") gives {"status":"fail","ticket":"t1"}, and with
        // ticket "" no ticket key is written at all. The body runs last, so a writer can overwrite
        // status or ticket, because JSONObject.put replaces an existing key.
        return JSONObject().put("status", status).apply {
            if (ticket.isNotEmpty()) {
                put("ticket", ticket)
            }
            body?.invoke(this)
        }
    }

    /**
     * The status JSON with the writer's fields, then the block's, written into it.
     */
    fun createResponse(
        status: String,
        ticket: String = "",
        writer: ((JSONObject) -> Unit)? = null,
        block: (JSONObject.() -> Unit)? = null
    ): JSONObject = buildStatusJson(status, ticket) {
        // writer runs before block on the same object, so if both put the same key, the block's
        // value wins.
        writer?.invoke(it)
        block?.invoke(it)
    }


    fun getApiRecordStatus(params: ReadableMap, callback: Callback) {
        // Only exceptions thrown while reading limit or calling getApiRecord reach onFailure.
        // limit is 0 when the page omits it.
        runCatching {
            val limit = params.getInt("limit", 0)
            ApiHookRecord.getApiRecord(limit) { apiRecord ->
                BLog.i(
                    "upc.getApiRecordStatus",
                    "getApiRecordStatus getApiRecord back, stats = $apiRecord"
                )
                val statsJson = JSONObject().apply {
                    put("stats", apiRecord)
                }
                // The record ends up nested twice, as {"data":{"stats":...}}, and is sent as a
                // success.
                val json = JSONObject().apply {
                    put("data", statsJson)
                }
                sendResult(callback, Result.SUCCESS, json)
            }
        }.onFailure {
            BLog.e("upc.getApiRecordStatus", "getApiRecordStatus throw e", it)
            sendResult(callback, Result.FAIL)
        }
    }

    /**
     * 更新头像
     */
    fun updateAvatar(params: ReadableMap, callback: Callback) {
        // Without an activity the call returns with no reply. The coroutine runs in a new scope on
        // the main dispatcher, not in the activity's lifecycle scope, so leaving the page does not
        // cancel it.
        val activity = activityRef.get() ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val userInfoOperation = get<IBDUserInfoOperation>()
            val result = userInfoOperation.updateAvatar(activity)
            // The result is shown to the user before the page is answered.
            showUpdateAvatarResult(activity, result)
            // Only UpdateAvatarResult.SUCCESS counts as success; every other value goes to onError
            // with no detail.
            if (result == IBDUserInfoOperation.UpdateAvatarResult.SUCCESS)
                BaseMethod.onSuccess(callback)
            else
                BaseMethod.onError(callback)
        }
    }

    fun showUpdateAvatarResult(
        activity: FragmentActivity,
        result: IBDUserInfoOperation.UpdateAvatarResult
    ) {
        // With one argument and a receiver, this call resolves to a FragmentActivity extension of
        // the same name, not to this method. Launching it in the activity's lifecycleScope drops
        // the display if the activity is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showUpdateAvatarResult(result)
        }
    }

    /**
     * 更新用户昵称
     *
     */
    fun updateUserInfo(params: ReadableMap, callback: Callback) {
        // nickname may be null when absent and is passed on unchanged as username.
        val name = params.getString("nickname")
        // Dispatchers.Unconfined starts the coroutine on the calling thread and resumes it on
        // whatever thread updateUserInfo resumes on, so the callback may be invoked off the main
        // thread.
        CoroutineScope(Dispatchers.Unconfined).launch {
            val userInfoOperation = get<IBDUserInfoOperation>()
            val result = userInfoOperation.updateUserInfo(username = name)
            // The result is a pair in which first == 0 means success. On failure second is logged,
            // and the whole pair goes to UpdateUserInfoErrorWriter, which writes the error fields.
            if (result.first == 0) {
                BaseMethod.onSuccess(callback, buildStatusJson("success", "", null))
            } else {
                BLog.w("AccountMethods", "updateUserInfo fail, result = ${result.second}")
                BaseMethod.onError(
                    callback,
                    data = buildStatusJson("fail", "", UpdateUserInfoErrorWriter(result))
                )
            }
        }
    }

    fun logout(params: ReadableMap, callback: Callback) {
        // Without an activity, logout is not attempted and no reply is sent.
        val activity = activityRef.get() ?: return
        val op = Broker.get().with(IAccountOperation::class.java).first() as IAccountOperation
        op.logout(
            activity, ""
        ) { success, errorCode, errorTips ->
            if (success) {
                // The page is answered before the "//main" route is opened.
                sendResult(callback, Result.SUCCESS)
                SmartRouter.buildRoute(activity, "//main").open()
            } else {
                // errorCode and errorTips travel to the page only through the LogoutResponse
                // writer, under status "fail".
                val error = LogoutResponse(errorCode, errorTips)
                BaseMethod.onError(
                    callback, data = buildStatusJson(
                        "fail", "", error
                    )
                )
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getPhoneInfo(params: ReadableMap, callback: Callback) {
        // params are ignored. All the work is delegated to handlePhoneInfo, which receives this
        // instance along with the callback.
        CoroutineScope(Dispatchers.Main).launch {
            handlePhoneInfo(callback, this@PippitAccountMethods)
        }
    }

    fun requestBindNumberByPhoneInfo(params: ReadableMap, callback: Callback) {
        val op = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
        // The ownership check comes before the activity lookup. A disallowed bind always gets a
        // "fail" reply, but an allowed one with the activity gone returns silently.
        if (!op.canBindPhone()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", PippitAccountMethodsRequestBindNumberByPhoneInfoAbort)
            )
            return
        }
        val activity = activityRef.get() ?: return
        // unbind_exist defaults to 0 and is passed on as an int. The outcome reaches the page
        // through the callback object, which holds this instance.
        val unbindExist = params.getInt("unbind_exist", 0)
        val op1 = Broker.get().with(ISMSBindOperation::class.java).first() as ISMSBindOperation
        op1.bindNumberByPhoneInfo(
            activity, unbindExist, PippitAccountMethodsRequestBindNumberByPhoneInfoCallback(callback, this)
        )
    }

    fun requestSwitchBindNumberBySMS(params: ReadableMap, callback: Callback) {
        val op = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
        if (!op.canBindPhone()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SwitchBindNumberAbortResponse)
            )
            return
        }
        // Example: with area_code absent and phone_number "13800000000", mobile becomes
        // "+8613800000000". mobile is built before the checks below, but it is only used after
        // they pass.
        val phone = params.getString("phone_number")
        val areaCode = params.getString("area_code", "+86")
        val mobile = "$areaCode$phone"
        val smsCode = params.getString("sms_code", "")
        val ticket = params.getString("ticket", "")
        val unbindExist = params.getInt("unbind_exist", 0)
        val smsCodeKey = params.getString("sms_code_key", "")
        // Only whether the code is empty is logged, never the code itself.
        BLog.d("lv.requestSwitchBindNumberBySMS", "smsCode is empty: ${smsCode.isNullOrEmpty()}")
        // A phone number is required, plus at least one of sms_code or sms_code_key. Both
        // rejections send the same SwitchBindNumberEmptyResponse, so the page cannot tell them
        // apart.
        if (phone.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SwitchBindNumberEmptyResponse)
            )
            return
        } else if (smsCode.isNullOrEmpty() && smsCodeKey.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SwitchBindNumberEmptyResponse)
            )
            return
        }
        val platformMobileOauth =
            BDAccountAPIV3Impl.instance()
        // The ticket from an earlier verification step goes in the fourth position. Both extra
        // values pass through StringUtils.encryptWithXor before sending, unlike
        // requestBindNumberBySMS, which sends sms_code_key unchanged.
        platformMobileOauth.changeMobileNum(
            mobile,
            smsCode,
            null,
            ticket,
            mapOf(
                "unbind_exist" to StringUtils.encryptWithXor(unbindExist.toString()),
                "sms_code_key" to StringUtils.encryptWithXor(smsCodeKey)
            ),
            SwitchBindNumberCallback(callback, this@PippitAccountMethods)
        )
    }

    /**
     * Same checks as requestSwitchBindNumberBySMS, but it binds a number through bindMobile and
     * takes no ticket from the page.
     */
    fun requestBindNumberBySMS(params: ReadableMap, callback: Callback) {
        val op = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
        if (!op.canBindPhone()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", PippitAccountMethodsRequestBindNumberBySmsAbort)
            )
            return
        }
        val phone = params.getString("phone_number")
        val areaCode = params.getString("area_code", "+86")
        val mobile = "$areaCode$phone"
        val smsCode = params.getString("sms_code", "")
        val unbindExist = params.getInt("unbind_exist", 0)
        val smsCodeKey = params.getString("sms_code_key", "")
        BLog.d("pippit.requestBindNumberBySMS", "smsCode is empty: ${smsCode.isNullOrEmpty()}")
        if (phone.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", PippitAccountMethodsRequestBindNumberBySmsMessage)
            )
            return
        } else if (smsCode.isNullOrEmpty() && smsCodeKey.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", PippitAccountMethodsRequestBindNumberBySmsMessage)
            )
            return
        }
        val platformMobileOauth =
            BDAccountAPIV3Impl.instance()
        // Here unbindExist is passed as a plain int argument rather than inside the extra map.
        platformMobileOauth.bindMobile(
            mobile,
            smsCode,
            null,
            unbindExist,
            "",
            "",
            mapOf("sms_code_key" to smsCodeKey),
            PippitAccountMethodsRequestBindNumberBySmsCallback(callback, this@PippitAccountMethods)
        )
    }

    fun verifySMSCode(params: ReadableMap, callback: Callback) {
        val smsCode = params.getString("sms_code")
        // -1 stands for a missing scenario. A missing code or scenario is rejected with code -3
        // before any service is resolved.
        val verifyCodeScenario = params.getInt("verify_code_scenario", -1)
        val verifyTicket = params.getString("verify_ticket", "")
        if (smsCode.isNullOrEmpty() || verifyCodeScenario == -1) {
            BaseMethod.onError(
                callback,
                -3,
                "code or verify_code_scenario is empty"
            )
            return
        }
        // onFailure covers only a failure to resolve the service or a throw from starting the
        // check. The actual verification result arrives through VerifySmsResultHandler.
        runCatching {
            val smsService = Broker.get().with(ISMSBindOperation::class.java).first() as ISMSBindOperation
            smsService.verifySMSCode(
                verifyCodeScenario,
                smsCode,
                verifyTicket,
                VerifySmsResultHandler(callback, this@PippitAccountMethods)
            )
        }.onFailure {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SmsErrorCodeWriter)
            )
        }
    }

    fun sendSMSCode(params: ReadableMap, callback: Callback) {
        // Only send_code_scenario is required. total_mobile may be null and is passed to
        // sendSMSCode as it stands.
        val mobile = params.getString("total_mobile")
        var sendCodeScenario = params.getInt("send_code_scenario", -1)
        val ticket = params.getString("ticket", "")
        val verifyTicket = params.getString("verify_ticket", "")
        val unbindExist = params.getInt("unbind_exist", 0)

        if (sendCodeScenario == -1) {
            BaseMethod.onError(callback, -3, "send_code_scenario is empty")
            return
        }
        // As in verifySMSCode, only synchronous failures here produce SendSmsCodeErrorResponse;
        // the send outcome comes through SendSmsCallback.
        runCatching {
            val smsService = Broker.get().with(ISMSBindOperation::class.java).first() as ISMSBindOperation
            smsService.sendSMSCode(
                sendCodeScenario,
                mobile,
                ticket,
                verifyTicket,
                unbindExist,
                SendSmsCallback(callback, this)
            )
        }.onFailure {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SendSmsCodeErrorResponse)
            )
        }
    }

    // 校验原手机号收到的短信验证码
    fun requestSwitchBindCheckSourcePhoneBySMS(params: ReadableMap, callback: Callback) {
        val smsCode = params.getString("sms_code")

        BLog.d("pippit.requestBindNumberBySMS", "smsCode is empty: ${smsCode.isNullOrEmpty()}")
        // The only check is for an empty code, and it is answered with
        // SwitchBindCheckEmptyResponse.
        if (smsCode.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", SwitchBindCheckEmptyResponse)
            )
            return
        }
        (Broker.get().with(ISMSBindOperation::class.java).first() as ISMSBindOperation).verifySMSCode(
            28,
            smsCode,
            onResult = SwitchBindCheckSourcePhoneCallback(callback, this)
        )
    }

    /**
     * Confirm and cancel both reply with status "success" through callback.invoke. They differ
     * only in their writer, so the page reads the user's choice from the written field, not from
     * status.
     */
    private fun confirmChangeBindDialogConfirm(
        callback: Callback,
    ): () -> Unit = {
        callback.invoke(buildStatusJson("success", "", ConfirmTrueResponseWriter))
    }

    private fun confirmChangeBindDialogCancel(
        callback: Callback,
    ): () -> Unit = {
        callback.invoke(buildStatusJson("success", "", ConfirmFalseResponseWriter))
    }

    /**
     * Close only dismisses the dialog and sends no reply, so a dialog closed this way leaves the
     * bridge call unanswered.
     */
    private fun confirmChangeBindDialogDismiss(): (DreaminaDialog) -> Unit = { dialog ->
        dialog.dismiss()
    }


    private fun buildConfirmText(
        text1: String,
        textBold1: Boolean,
        text2: String,
        textBold2: Boolean
    ): CharSequence {
        // The !! throws if the activity has been collected. Only typeface.style reaches the text,
        // through StyleSpan; the loaded font face itself is never applied as a span.
        val typeface = Typeface.createFromAsset(activityRef.get()!!.assets, "font/Montserrat_Bold.ttf")

        // Each flag picks both size and style: a bold part is 16dp and styled, any other part is
        // 14dp and plain.
        val bigTextSize = SizeUtil.dp2px(16F)
        val smallTextSize = SizeUtil.dp2px(14F)
        val text1Spannable = SpannableString(text1)
        val textSize1 = if (textBold1) bigTextSize else smallTextSize
        text1Spannable.setSpan(
            AbsoluteSizeSpan(textSize1),
            0,
            text1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (textBold1) text1Spannable.setSpan(StyleSpan(typeface.style), 0, text1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        val textSize2 = if (textBold2) bigTextSize else smallTextSize
        val text2Spannable = SpannableString(text2)
        text2Spannable.setSpan(
            AbsoluteSizeSpan(textSize2),
            0,
            text2.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (textBold2) text2Spannable.setSpan(StyleSpan(typeface.style), 0, text2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The result is the first part, a newline, then the second part. The spans cover each
        // whole part, so styling does not leak across the newline.
        return TextUtils.concat(text1Spannable, "\n",  text2Spannable)
    }


    fun showConfirmChangeBindDialog(params: ReadableMap, callback: Callback) {
        val title = params.getString("title")
        val text1 = params.getString("content1")
        val textBold1 = params.getBoolean("isContentBold1", false)
        val text2 = params.getString("content2")
        val textBold2 = params.getBoolean("isContentBold2", false)
        val confirm = params.getString("confirmButtonText")
        val cancel = params.getString("cancelButtonText")
        // -1.0 marks a missing dim_amount and is passed to setDimAmount as -1f.
        val dimAmount: Double = params.getDouble("dim_amount", -1.0)
        val fragmentActivity = activityRef.get()
        // With no activity, no dialog is shown and no reply is sent.
        fragmentActivity?.let {
            DreaminaDialog.Builder().apply {
                setDimAmount(dimAmount.toFloat())
                setTitle(title)
                setContent(buildConfirmText(text1, textBold1, text2, textBold2))
                setConfirmButton(confirm, confirmChangeBindDialogConfirm(callback))
                setCancelButton(
                    cancel,
                    confirmChangeBindDialogCancel(callback)
                )
                setOnClose(confirmChangeBindDialogDismiss())
                // The dialog cannot be dismissed by back or by touching outside, so it ends only
                // through confirm, cancel or close.
                setCancelable(false)
                setCancelOnTouchOutside(false)
            }.build(it).show()
        }
    }


    fun performThirdPartyAuth(params: ReadableMap, callback: Callback) {
        val platform = params.getString("platform")
        val isSkipConfirm = params.getBoolean("is_skip_confirm", false)
        // material_list becomes a String array. When it is absent, or conversion yields null, the
        // request defaults to ["user_info"].
        val stringArray = params.getArray("material_list")?.let { array ->
            array.toJSONArray()?.toList<String>()?.toTypedArray()
        } ?: arrayOf("user_info")
        if (platform.isNullOrEmpty()) {
            BaseMethod.onError(callback, -3, "platform is empty")
            return
        }
        // Only "aweme" and "aweme_v2" are accepted; any other value gets error -3 with the
        // platform named in the message.
        if (platform != "aweme" && platform != "aweme_v2") {
            BaseMethod.onError(callback, -3, "platform:$platform is not exit")
            return
        }
        // The auth object is built and invoked inside the block handed to launchInLifecycle. A
        // missing activity means no auth and no reply.
        activityRef.get()?.let { activity ->
            activity.launchInLifecycle(
                { PippitAccountMethodsPerformThirdPartyAuth(activity, isSkipConfirm, stringArray, callback, this@PippitAccountMethods)() },
            )
        }
    }

    fun requestBindThirdParty(params: ReadableMap, callback: Callback) {
        val op = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
        // The ownership check comes before platform validation, so a disallowed bind reports the
        // abort writer even for a bad platform.
        if (!op.canBindThirdParty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", PippitAccountMethodsRequestBindThirdPartyAbort)
            )
            return
        }
        val platform = params.getString("platform")
        val isSkipConfirm = params.getBoolean("is_skip_confirm", false)
        if (platform.isNullOrEmpty()) {
            BaseMethod.onError(callback, -3, "platform is empty")
            return
        }
        if (platform != "aweme" && platform != "aweme_v2") {
            BaseMethod.onError(callback, -3, "platform:$platform is not exit")
            return
        }
        val fragmentActivity = activityRef.get()
        // BindThirdPartyCoroutine receives the callback and this instance and runs inside
        // launchInLifecycle. Without an activity nothing runs and nothing is replied.
        fragmentActivity?.let { activity ->
            activity.launchInLifecycle(
                { BindThirdPartyCoroutine(activity, isSkipConfirm, callback, this@PippitAccountMethods).run() },
            )
        }
    }

    fun changeBindThirdParty(params: ReadableMap, callback: Callback) {
        val op = Broker.get().with(IAccountOwnership::class.java).first() as IAccountOwnership
        // Unlike the other abort replies, this writer is created anew for each call.
        if (!op.canBindThirdParty()) {
            BaseMethod.onError(
                callback,
                data = buildStatusJson("fail", "", ChangeBindThirdPartyAbortResponse())
            )
            return
        }
        val platform = params.getString("platform")
        val isSkipConfirm = params.getBoolean("is_skip_confirm", false)
        if (platform.isNullOrEmpty()) {
            BaseMethod.onError(
                callback,
                -3,
                "platform is empty"
            )
            return
        }
        if (platform != "aweme" && platform != "aweme_v2") {
            BaseMethod.onError(
                callback,
                -3,
                "platform:$platform is not exit"
            )
            return
        }
        // platform is only validated. changeBind receives the activity, isSkipConfirm and the
        // result handler, but not the platform.
        activityRef.get()?.let { activity ->
            val pop = Broker.get().with(IAccountOperation::class.java).first() as IAccountOperation
            pop.changeBind(
                activity,
                isSkipConfirm,
                BindThirdPartyResultHandler(callback, this@PippitAccountMethods)
            )
        }
    }
}
