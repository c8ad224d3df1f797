/*
 * Settings model with one enable flag, read through Gson from JSON key enable; create returns it
 * set to false.
 */
package com.mimenix.drill

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LibraPublishTest(@SerializedName("enable") val enable: Boolean = false): IDefaultValueProvider<LibraPublishTest> {

    override fun create()= LibraPublishTest(false)

}
