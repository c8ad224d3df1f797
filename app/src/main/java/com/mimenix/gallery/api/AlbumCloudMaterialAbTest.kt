/*
 * Holds one group string read from the JSON key "group", "v1" by default, and bases equals,
 * hashCode and toString on that string alone, while create() gives the settings library a fresh
 * default instance.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * 相册云素材的ab组
 */
class AlbumCloudMaterialAbTest(
    @SerializedName("group")
    private val group: String = "v1",
) : IDefaultValueProvider<AlbumCloudMaterialAbTest> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumCloudMaterialAbTest) return false

        // The comparison is case-sensitive, so "V1" and "v1" are different groups.
        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "AlbumCloudMaterialAbTest(group=$group)"
    }

    override fun create(): AlbumCloudMaterialAbTest {
        return AlbumCloudMaterialAbTest()
    }
}
