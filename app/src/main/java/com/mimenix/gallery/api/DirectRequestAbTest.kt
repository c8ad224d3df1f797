/*
 * Holds the A/B group for a direct-request setting, defaulting to "v1" from both the no-argument
 * constructor and create().
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class DirectRequestAbTest(
    @SerializedName("group") var group: String
) : IDefaultValueProvider<DirectRequestAbTest> {

    /**
     * Gives settings code a no-argument way to build the default, matching create().
     */
    constructor() : this("v1")

    override fun create() = DirectRequestAbTest("v1")
}
