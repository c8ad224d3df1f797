/*
 * Settings model, read through Gson under the named JSON keys, that describes a publish drill
 * test. It holds what to log or report as a crash and how the test is triggered. Each field has a
 * default, and create returns an instance built only from those defaults.
 */
package com.mimenix.drill

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class PublishTestSupportConfig(
    @SerializedName("appLogEvent")
    val appLogEvent: String?=null,
    @SerializedName("appLogWithDataTags")
    val appLogWithDataTags: String?=null,
    @SerializedName("crashMsg")
    val crashMsg: String?=null,
    @SerializedName("crashStack")
    val crashStack: String?=null,
    @SerializedName("crashType")
    val crashType: String?=null,
    @SerializedName("customerDataTags")
    val customerDataTags: String?=null,
    @SerializedName("customerFilters")
    val customerFilters: String?=null,
    @SerializedName("drillPath")
    val drillPath: String?=null,
    @SerializedName("logType")
    val logType: String?=null,
    @SerializedName("syncWithException")
    val syncWithException: Boolean=true,
    @SerializedName("testTriggerDelay")
    val testTriggerDelay: Int=-1,
    @SerializedName("testTriggerProbability")
    val testTriggerProbability: Int=0,
    @SerializedName("testTriggerRange")
    val testTriggerRange: Int=0
) : IDefaultValueProvider<PublishTestSupportConfig> {

    override fun create() = PublishTestSupportConfig()
}
