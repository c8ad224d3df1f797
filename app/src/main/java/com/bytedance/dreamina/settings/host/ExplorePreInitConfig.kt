/*
 * Carries two counts mapped from JSON names, with equality and hashing over both.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The default path
 * calls it, and Gson can use it to keep 10 and 20 for keys missing from the JSON.
 */
class ExplorePreInitConfig(
    @SerializedName("prefetch_feed_list_count")
    private var listCount: Int = 10,
    @SerializedName("prefetch_feed_list_threes_count")
    private var listThreesCount: Int = 20
) : IConfig<ExplorePreInitConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExplorePreInitConfig) {
            return false
        }
        if (listCount != other.listCount) {
            return false
        }
        return listThreesCount == other.listThreesCount
    }

    override fun hashCode(): Int {
        // For the defaults, 10 * 31 + 20 = 330. It uses the same two fields as equals, so equal
        // objects hash alike.
        return listCount * 31 + listThreesCount
    }

    override fun toString(): String {
        return "ExplorePreInitConfig(listCount=" + listCount + ", listThreesCount=" + listThreesCount + ")"
    }
}
