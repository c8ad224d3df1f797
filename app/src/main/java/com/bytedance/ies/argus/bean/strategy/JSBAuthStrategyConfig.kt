/*
 * Holds settings that Gson maps from JSON keys, mostly in Web and Lynx counterparts: force-private
 * switches, arrays of public method names, method-to-integer maps, auth and call-limit switches, a
 * token auth mode, host and domain lists and a report sample value. Every field is nullable and
 * starts as null, so readers must handle a missing key separately from false or zero. Only
 * deserialization and this class itself can set the fields.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class JSBAuthStrategyConfig : BaseStrategyConfig() {
    @SerializedName("enable_web_force_private")
    var enableWebForcePrivate: Boolean? = null
        private set

    /**
     * This is an Array rather than a List, so == compares references; compare contents with
     * contentEquals.
     */
    @SerializedName("web_public_method")
    var webPublicMethod: Array<String>? = null
        private set

    @SerializedName("enable_lynx_force_private")
    var enableLynxForcePrivate: Boolean? = null
        private set

    @SerializedName("lynx_public_method")
    var lynxPublicMethod: Array<String>? = null
        private set

    /**
     * A JSON number with a fractional part cannot be read into these Int map values and makes Gson
     * throw during parsing.
     */
    @SerializedName("common_secure_method")
    var commonSecureMethod: Map<String, Int>? = null
        private set

    @SerializedName("web_secure_method")
    var webSecureMethod: Map<String, Int>? = null
        private set

    @SerializedName("lynx_secure_method")
    var lynxSecureMethod: Map<String, Int>? = null
        private set

    @SerializedName("enable_lynx_jsb_auth")
    var enableLynxJsbAuth: Boolean? = null
        private set

    @SerializedName("enable_lynx_jsb_call_limit")
    var enableLynxJsbCallLimit: Boolean? = null
        private set

    @SerializedName("enable_web_jsb_auth")
    var enableWebJsbAuth: Boolean? = null
        private set

    @SerializedName("enable_web_jsb_call_limit")
    var enableWebJsbCallLimit: Boolean? = null
        private set

    @SerializedName("web_token_auth_mode")
    var webTokenAuthMode: Int? = null
        private set

    @SerializedName("web_token_auth_degrade_list")
    var webTokenAuthDegradeList: List<String>? = null
        private set

    @SerializedName("disable_all_content")
    var disableAllContent: Boolean? = null
        private set

    @SerializedName("disable_content_host")
    var disableContentHost: List<String>? = null
        private set

    @SerializedName("enable_use_web_content_disable")
    var enableUseWebContentDisable: Boolean? = null
        private set

    @SerializedName("web_content_disable_report_sample")
    var webContentDisableReportSample: Int? = null
        private set
    @SerializedName("private_domains")
    var privateDomains: List<String>? = null
        private set
}
