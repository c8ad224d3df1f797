/*
 * Holds the business template unlock A/B group, read from the JSON field group, with v1 as the
 * default.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class BusinessTemplateUnlockAbTest(
    @SerializedName("group")
    val group: String = "v1"
) : IDefaultValueProvider<BusinessTemplateUnlockAbTest> {

    override fun create(): BusinessTemplateUnlockAbTest {
        return BusinessTemplateUnlockAbTest()
    }
}
