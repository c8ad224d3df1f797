/*
 * Carries data about one JSB call as a record that Gson maps to snake_case JSON keys; apiName,
 * pageId and pageType must be given, while the other five fields default to null.
 */
package com.bytedance.timon_monitor_api.pipeline

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JSBInfoData(
    @SerializedName("api_name")
    var apiName: String,
    @SerializedName("page_id")
    var pageId: String,
    @SerializedName("page_type")
    var pageType: String,

    @SerializedName("class_name")
    var className: String? = null,
    @SerializedName("app_id")
    var appId: String? = null,
    @SerializedName("app_name")
    var appName: String? = null,
    @SerializedName("jsb_path")
    var jsbPath: String? = null,
    @SerializedName("jsb_domain")
    var jsbDomain: String? = null
) : Serializable
