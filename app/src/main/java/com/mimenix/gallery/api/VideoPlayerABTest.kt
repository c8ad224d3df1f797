/*
 * Holds one video player experiment group name from the JSON key group, defaulting to v1 through
 * the no-argument constructor and create(); equality and hashing use only that name.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class VideoPlayerABTest : IDefaultValueProvider<VideoPlayerABTest> {
    @SerializedName("group")
    private var group: String

    constructor(group: String) {
        this.group = group
    }

    constructor() : this("v1")

    override fun create() = VideoPlayerABTest()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerABTest) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "VideoPlayerABTest(group=$group)"
    }

    /**
     * Exact, case-sensitive match, so the default v1 and a value such as V2 both give false.
     */
    fun isGroupV2(): Boolean = group == "v2"
}
