/*
 * Holds the cookie and header sharing rules that Gson fills from the JSON keys named in each
 * SerializedName, and exposes them through read-only getters. Since the fields are private vars
 * with no setters, only reflection-based deserialization writes them.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class RequestCookieVerifyStrategyConfig {

    @SerializedName("share_header_sensitive_key")
    private var shareHeaderSensitiveKeys: List<String>? = null

    @SerializedName("share_cookie_sensitive_key")
    private var shareCookieSensitiveKeys: List<String>? = null

    @SerializedName("extra_safe_host_list")
    private var extraSafeHostList: List<String>? = null

    /**
     * Both limit flags stay false when their keys are absent, because the field initializers run
     * in the default constructor.
     */
    @SerializedName("share_cookie_limit_third")
    private var shareCookieLimitThird = false

    @SerializedName("share_cookie_limit_all")
    private var shareCookieLimitAll = false

    fun getShareCookieSensitiveKeys() = shareCookieSensitiveKeys

    fun getShareHeaderSensitiveKeys() = shareHeaderSensitiveKeys

    fun getExtraSafeHostList() = extraSafeHostList

    fun isShareCookieLimitThird() = shareCookieLimitThird

    fun isShareCookieLimitAll() = shareCookieLimitAll
}
