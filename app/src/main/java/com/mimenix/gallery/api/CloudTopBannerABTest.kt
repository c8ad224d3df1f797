/*
 * Wraps a single group string from the JSON key "group", "v1" by default, and bases equality,
 * hashing and text form on it alone.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class CloudTopBannerABTest(
    @SerializedName("group")
    private val group: String = "v1",
) : IDefaultValueProvider<CloudTopBannerABTest> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudTopBannerABTest) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "CloudTopBannerABTest(group=$group)"
    }

    /**
     * create() hands the settings library a new default instance whose group is "v1".
     */
    override fun create(): CloudTopBannerABTest {
        return CloudTopBannerABTest()
    }
}
