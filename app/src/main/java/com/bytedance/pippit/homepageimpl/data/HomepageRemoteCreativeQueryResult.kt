/*
 * Top-level Gson result holding the sections, an empty list when the key is absent.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeQueryResult(
    @SerializedName("sections")
    val sections: List<HomepageRemoteCreativeQuerySection> = emptyList()
)
