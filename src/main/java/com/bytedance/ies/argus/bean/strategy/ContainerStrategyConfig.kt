/*
 * Gathers every container-level strategy config into one Gson-deserialized object, with each
 * nested config read from its own JSON key and left null when that key is missing. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor that Gson can
 * use before it fills the fields. Value semantics are written by hand: equals, hashCode and
 * toString each walk the same twenty properties in declaration order. Adding or removing a
 * property therefore means changing the constructor and all three methods together.
 */
package com.bytedance.ies.argus.bean.strategy

import com.bytedance.ies.argus.strategy.provider.client.CommonParamsAllowListStrategyConfig
import com.google.gson.annotations.SerializedName

/**
 * Property names do not always match their JSON keys: jsbCall reads jsb_auth and prefetch reads
 * prefetch_url_list_verify, so trace config by the SerializedName value. csrfProtectConfig is
 * private and has no getter, yet it still takes part in equals, hashCode and toString.
 */
class ContainerStrategyConfig(
    @SerializedName("web_url_list_verify")
    val webUrlListVerify: WebLoadConfig? = null,
    @SerializedName("jsb_auth")
    val jsbCall: JSBAuthStrategyConfig? = null,
    @SerializedName("jsb_request_check")
    val jsbRequestCheck: JSBRequestCheckStrategyConfig? = null,
    @SerializedName("third_remove_sensitive_info")
    val thirdRemoveSensitiveInfo: ThirdRemoveSensitiveInfoConfig? = null,
    @SerializedName("lynx_sign_verify")
    val lynxSignVerify: LynxSignVerifyStrategyConfig? = null,
    @SerializedName("prefetch_url_list_verify")
    val prefetch: PrefetchStrategyConfig? = null,
    @SerializedName("csrf_protect")
    private val csrfProtectConfig: CSRFProtectConfig? = null,
    @SerializedName("lynx_load_white_list")
    val lynxLoadWhiteList: LynxLoadWhiteListStrategyConfig? = null,
    @SerializedName("motion_verify")
    val motionVerify: MotionStrategyConfig? = null,
    @SerializedName("lynx_ssr_url_verify")
    val lynxSSRUrlVerify: LynxSSRUrlVerifyStrategyConfig? = null,
    @SerializedName("fallback_web_main_frame_intercept")
    val fallbackWebMainFrameInterceptConfig: FallBackWebMainFrameInterceptStrategyConfig? = null,
    @SerializedName("web_main_frame_script_inject")
    val webMainFrameScriptInjectConfig: WebMainFrameScriptInjectConfig? = null,
    @SerializedName("request_cookie_verify")
    val requestCookieVerifyConfig: RequestCookieVerifyStrategyConfig? = null,
    @SerializedName("web_content_verify")
    val webContentVerifyConfig: WebContentVerifyStrategyConfig? = null,
    @SerializedName("web_inject_js")
    val webInjectJSStrategyConfig: WebInjectJSStrategyConfig? = null,
    @SerializedName("upload_file_verify")
    val uploadFileVerifyStrategyConfig: UploadFileVerifyStrategyConfig? = null,
    @SerializedName("jsi_list_verify")
    val jsiVerifyConfig: JSIVerifyStrategyConfig? = null,
    @SerializedName("gp_list_verify")
    val globalPropsListVerifyConfig: GlobalPropsListVerifyStrategyConfig? = null,
    @SerializedName("common_params_allow_list_verify")
    val commonParamsAllowListConfig: CommonParamsAllowListStrategyConfig? = null,
    @SerializedName("inject_login_state")
    val loginStateSourceVerifyConfig: LoginStateSourceVerifyStrategyConfig? = null
) {
    // Two instances are equal only when all twenty nested configs are pairwise equal by their own
    // equals, and a null matches only null. JSBRequestCheckStrategyConfig and
    // LynxSSRUrlVerifyStrategyConfig declare no equals and no supertype, so for those two
    // properties only the same instance counts as equal, and separately parsed copies of identical
    // JSON differ there.
    override fun equals(other: Any?): Boolean {
        // Returns at once when both sides are the same reference, before any property is compared.
        if (this === other) return true
        // The class is final by Kotlin default, so this check passes only ContainerStrategyConfig
        // itself, and it smart-casts other for the property reads below.
        if (other !is ContainerStrategyConfig) return false
        // Each != checks for null and then calls the left value's equals, so the first differing
        // property returns false and the remaining ones are skipped.
        if (webUrlListVerify != other.webUrlListVerify) return false
        if (jsbCall != other.jsbCall) return false
        if (jsbRequestCheck != other.jsbRequestCheck) return false
        if (thirdRemoveSensitiveInfo != other.thirdRemoveSensitiveInfo) return false
        if (lynxSignVerify != other.lynxSignVerify) return false
        if (prefetch != other.prefetch) return false
        // The private csrfProtectConfig can be read on other here because other has the same
        // class.
        if (csrfProtectConfig != other.csrfProtectConfig) return false
        if (lynxLoadWhiteList != other.lynxLoadWhiteList) return false
        if (motionVerify != other.motionVerify) return false
        if (lynxSSRUrlVerify != other.lynxSSRUrlVerify) return false
        if (fallbackWebMainFrameInterceptConfig != other.fallbackWebMainFrameInterceptConfig) return false
        if (webMainFrameScriptInjectConfig != other.webMainFrameScriptInjectConfig) return false
        if (requestCookieVerifyConfig != other.requestCookieVerifyConfig) return false
        if (webContentVerifyConfig != other.webContentVerifyConfig) return false
        if (webInjectJSStrategyConfig != other.webInjectJSStrategyConfig) return false
        if (uploadFileVerifyStrategyConfig != other.uploadFileVerifyStrategyConfig) return false
        if (jsiVerifyConfig != other.jsiVerifyConfig) return false
        if (globalPropsListVerifyConfig != other.globalPropsListVerifyConfig) return false
        if (commonParamsAllowListConfig != other.commonParamsAllowListConfig) return false
        if (loginStateSourceVerifyConfig != other.loginStateSourceVerifyConfig) return false
        return true
    }

    // Folds the same twenty properties as equals, in the same order, so equal objects give equal
    // hashes; a null property contributes 0.
    override fun hashCode(): Int {
        var result = webUrlListVerify?.hashCode() ?: 0
        // Example: if only webUrlListVerify and jsbCall are set, with hashes 1 and 2, this line
        // yields 31 * 1 + 2 = 33. Each of the eighteen null properties that follow multiplies by
        // 31 and adds 0, and Int overflow wraps silently.
        result = 31 * result + (jsbCall?.hashCode() ?: 0)
        result = 31 * result + (jsbRequestCheck?.hashCode() ?: 0)
        result = 31 * result + (thirdRemoveSensitiveInfo?.hashCode() ?: 0)
        result = 31 * result + (lynxSignVerify?.hashCode() ?: 0)
        result = 31 * result + (prefetch?.hashCode() ?: 0)
        result = 31 * result + (csrfProtectConfig?.hashCode() ?: 0)
        result = 31 * result + (lynxLoadWhiteList?.hashCode() ?: 0)
        result = 31 * result + (motionVerify?.hashCode() ?: 0)
        result = 31 * result + (lynxSSRUrlVerify?.hashCode() ?: 0)
        result = 31 * result + (fallbackWebMainFrameInterceptConfig?.hashCode() ?: 0)
        result = 31 * result + (webMainFrameScriptInjectConfig?.hashCode() ?: 0)
        result = 31 * result + (requestCookieVerifyConfig?.hashCode() ?: 0)
        result = 31 * result + (webContentVerifyConfig?.hashCode() ?: 0)
        result = 31 * result + (webInjectJSStrategyConfig?.hashCode() ?: 0)
        result = 31 * result + (uploadFileVerifyStrategyConfig?.hashCode() ?: 0)
        result = 31 * result + (jsiVerifyConfig?.hashCode() ?: 0)
        result = 31 * result + (globalPropsListVerifyConfig?.hashCode() ?: 0)
        result = 31 * result + (commonParamsAllowListConfig?.hashCode() ?: 0)
        result = 31 * result + (loginStateSourceVerifyConfig?.hashCode() ?: 0)
        return result
    }

    // Prints every property, including the private csrfProtectConfig, by interpolating each nested
    // config's own toString; a nested class without an override prints as its class name and hash.
    override fun toString(): String {
        return "ContainerStrategyConfig(" +
                "webUrlListVerify=$webUrlListVerify, " +
                "jsbCall=$jsbCall, " +
                "jsbRequestCheck=$jsbRequestCheck, " +
                "thirdRemoveSensitiveInfo=$thirdRemoveSensitiveInfo, " +
                "lynxSignVerify=$lynxSignVerify, " +
                "prefetch=$prefetch, " +
                "csrfProtectConfig=$csrfProtectConfig, " +
                "lynxLoadWhiteList=$lynxLoadWhiteList, " +
                "motionVerify=$motionVerify, " +
                "lynxSSRUrlVerify=$lynxSSRUrlVerify, " +
                "fallbackWebMainFrameInterceptConfig=$fallbackWebMainFrameInterceptConfig, " +
                "webMainFrameScriptInjectConfig=$webMainFrameScriptInjectConfig, " +
                "requestCookieVerifyConfig=$requestCookieVerifyConfig, " +
                "webContentVerifyConfig=$webContentVerifyConfig, " +
                "webInjectJSStrategyConfig=$webInjectJSStrategyConfig, " +
                "uploadFileVerifyStrategyConfig=$uploadFileVerifyStrategyConfig, " +
                "jsiVerifyConfig=$jsiVerifyConfig, " +
                "globalPropsListVerifyConfig=$globalPropsListVerifyConfig, " +
                "commonParamsAllowListConfig=$commonParamsAllowListConfig, " +
                "loginStateSourceVerifyConfig=$loginStateSourceVerifyConfig)"
    }
}
