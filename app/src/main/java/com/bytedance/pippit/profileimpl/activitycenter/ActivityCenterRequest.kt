/*
 * Request body: the page number is sent as page_num and the page size as page_size, 20 by default.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import com.google.gson.annotations.SerializedName

data class ActivityCenterRequest(
    @SerializedName("page_num")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int = 20
)
