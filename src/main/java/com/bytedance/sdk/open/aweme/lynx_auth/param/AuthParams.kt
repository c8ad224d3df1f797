/*
 * Wraps the extras Bundle of an authorization intent and turns its entries into typed parameters,
 * each computed on first read and then cached. Most values come from the nested bundle stored
 * under "_bytedance_params_extra", and each falls back to an empty string, false or a fixed
 * default when that bundle or its key is absent. The source property is parsed first and feeds
 * enterMethod, authFrom and isNotSkipConfirm. In the same way, openExtra feeds forwardOpenId.
 * Calling toString forces most of these values, including the host-service lookup behind
 * authSource.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.param

import android.os.Bundle
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class AuthParams(val authMode: Int, val intentExtras: Bundle) {
    /**
     * Lazies built with LazyThreadSafetyMode.NONE take no lock, so they should be first read from
     * a single thread; the ones using plain lazy are synchronized.
     */
    val mCommonSdkVersion: String by lazy(LazyThreadSafetyMode.NONE) {
        intentExtras.getString("_aweme_params_caller_open_sdk_common_version") ?: ""
    }

    val sdkLaunchTime: Long by lazy(LazyThreadSafetyMode.NONE) {
        intentExtras.getLong("_aweme_open_sdk_params_sdk_launch_time", 0)
    }

    /**
     * 授权登录是否需要绑定手机
     */
    val needBindPhone: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // The default is true, both when the extra bundle is missing and when it lacks the key, so
        // phone binding is required unless it is explicitly set to false.
        extraBundle?.getBoolean("require_tel_num_bind", true)
            ?: true
    }

    /**
     * This is null when the intent carries no nested bundle, and every getter below that reads it
     * then returns its own default.
     */
    val extraBundle: Bundle? by lazy(LazyThreadSafetyMode.NONE) {
        intentExtras.getBundle("_bytedance_params_extra")
    }

    /**
     * 授权登录的来自渠道
     */
    val enterMethod: String by lazy(LazyThreadSafetyMode.NONE) {
        // Only SDK maps to "outside", so EXTERNAL_SDK, NATIVE, JSB and the schema sources all give
        // "inside".
        when (source) {
            LynxAuthViewModel.AUTHFROM.QR_CODE -> "qr_code"
            LynxAuthViewModel.AUTHFROM.SDK -> "outside"
            else -> "inside"
        }
    }

    /**
     * NATIVE, EXTERNAL_SDK and SDK all fall through to "auth_sdk".
     */
    val authFrom: String by lazy(LazyThreadSafetyMode.NONE) {
        when (source) {
            LynxAuthViewModel.AUTHFROM.QR_CODE -> "auth_scan_qrcode"
            LynxAuthViewModel.AUTHFROM.JSB -> "auth_jsb"
            LynxAuthViewModel.AUTHFROM.SCHEMA, LynxAuthViewModel.AUTHFROM.SCHEMA_DOUYIN -> "auth_schema"
            else -> "auth_sdk"
        }
    }

    // 额外参数中的source为空白时取intentExtras中的source
    val source: LynxAuthViewModel.AUTHFROM by lazy(LazyThreadSafetyMode.NONE) {
        // The top-level "source" is read only when the nested value is present but blank. If the
        // nested bundle or its key is null, the whole expression is null and the result is SDK.
        // For example, a nested "" with a top-level QR_CODE.key gives QR_CODE.
        when (extraBundle?.getString("source")?.ifBlank { intentExtras.getString("source") }) {
            LynxAuthViewModel.AUTHFROM.QR_CODE.key -> LynxAuthViewModel.AUTHFROM.QR_CODE
            LynxAuthViewModel.AUTHFROM.NATIVE.key -> LynxAuthViewModel.AUTHFROM.NATIVE
            LynxAuthViewModel.AUTHFROM.JSB.key -> LynxAuthViewModel.AUTHFROM.JSB
            LynxAuthViewModel.AUTHFROM.SCHEMA.key -> LynxAuthViewModel.AUTHFROM.SCHEMA
            LynxAuthViewModel.AUTHFROM.SCHEMA_DOUYIN.key -> LynxAuthViewModel.AUTHFROM.SCHEMA_DOUYIN
            LynxAuthViewModel.AUTHFROM.EXTERNAL_SDK.key -> LynxAuthViewModel.AUTHFROM.EXTERNAL_SDK
            else -> LynxAuthViewModel.AUTHFROM.SDK
        }
    }

    // 原始request
    val originRequest: LynxAuth.Request by lazy(LazyThreadSafetyMode.NONE) {
        // The request is built from the full top-level extras, not from the nested bundle.
        LynxAuth.Request(intentExtras)
    }

    // 授权的clientKey
    val clientKey: String by lazy(LazyThreadSafetyMode.NONE) {
        originRequest.clientKey ?: ""
    }

    //授权的自定义来自渠道
    val customEnterFrom: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("enter_from") ?: ""
    }

    val isNotSkipConfirm: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // A QR-code source always requires confirmation, whatever "not_skip_confirm" says.
        if (source == LynxAuthViewModel.AUTHFROM.QR_CODE) {
            true
        } else {
            extraBundle?.getBoolean("not_skip_confirm", false) ?: false
        }
    }

    val agreementId: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("agreement_id") ?: ""
    }

    // 授权隐私协议开启
    val protoShow: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getBoolean("proto_show", false) ?: false
    }

    val privacyAgreementTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("privacy_agreement_title") ?: ""
    }

    val privacyAgreementUrl: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("privacy_agreement_url") ?: ""
    }

    val privacyScopes: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("privacy_scopes") ?: ""
    }

    val sourceFrom: String by lazy {
        intentExtras.getString("source_from") ?: ""
    }

    // 评论
    val commentId: String? by lazy {
        extraBundle?.getString("comment_id")
    }

    val openExtra: String? by lazy {
        // A non-empty top-level "open_extra" wins, and the nested one is used only when the
        // top-level value is null or "".
        intentExtras.getString("open_extra").takeUnless { it.isNullOrEmpty() }
            ?: extraBundle?.getString("open_extra")
    }

    val qrCodeToken: String by lazy(LazyThreadSafetyMode.NONE) {
        extraBundle?.getString("token", "") ?: ""
    }

    val customAuthStyleId: String by lazy {
        extraBundle?.getString("custom_auth_style_id") ?: ""
    }

    val enterFrom: String? by lazy {
        // This reads the same key as customEnterFrom but keeps null instead of turning it into "".
        extraBundle?.getString("enter_from")
    }

    val canLynxAuth: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        true
    }

    val authSource: String by lazy {
        // This resolves the host app name through the service manager on first access, so it needs
        // that service to be registered by then.
        OpenServiceManager.getInst()
            .getService(OpenHostInfoService::class.java).appName
    }


    val isAfterSwitchAccount: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // The result is true whenever the string is present and non-empty, whatever its content.
        intentExtras.getString("openplatform_after_switch_account").isNullOrEmpty().not()
    }

    val isOtherAccountAuth by lazy {
        intentExtras.getBoolean("is_other_account_auth",false)
    }

    val needCallback : Boolean by lazy {
        true
    }

    val isQrcodeDowngradeSdk: Boolean by lazy {
        false
    }

    val useAnnieXCard = true

    val canSSRAuth by lazy {
        true
    }

    val isForceNativeAuth : Boolean by lazy {
        false
    }

    val forwardOpenId by lazy {
        // A local copy lets the null check smart-cast, which a delegated property does not allow.
        val openExtra = openExtra
        if(openExtra.isNullOrEmpty()){
            null
        }else{
            try {
                // getString throws when the text is not JSON or the key is missing, and the catch
                // turns that into null. So {"forward_open_id":"a1"} gives "a1", while {} gives
                // null.
                JSONObject(openExtra).getString("forward_open_id")
            }catch (exception : Exception){
                null
            }
        }
    }

    override fun toString(): String {
        // Building this string reads each listed lazy, which fixes their cached values and runs
        // the authSource service lookup.
        return super.toString() +
                "mCommonSdkVersion=" + mCommonSdkVersion +
                " sdkLaunchTime=" + sdkLaunchTime +
                " needBindPhone=" + needBindPhone +
                " enterMethod=" + enterMethod +
                " authFrom=" + authFrom +
                " authMode=" + authMode +
                " source=" + source +
                " clientKey=" + clientKey +
                " customEnterFrom=" + customEnterFrom +
                " isNotSkipConfirm=" + isNotSkipConfirm +
                " sourceFrom=" + sourceFrom +
                " commentId=" + commentId +
                " openExtra=" + openExtra +
                " qrCodeToken=" + qrCodeToken +
                " canLynxAuth=" + canLynxAuth +
                " authSource=" + authSource +
                " extraBundle=" + extraBundle + "\n" +
                "isQrcodeDowngradeSdk=" + isQrcodeDowngradeSdk + "\n" +
                "intentExtras=" + intentExtras + "\n" +
                "useAnnieXCard=" + useAnnieXCard + "\n" +
                "canSSRAuth=" + canSSRAuth + " \n" +
                "isForceNativeAuth=" + isForceNativeAuth
    }
}
