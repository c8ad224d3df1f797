/*
 * A paging flag and page size that Gson maps from JSON; when the keys are absent they stay
 * disabled and zero.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName

data class FetchPagesModel(
    @SerializedName("enable_paging")
    private var enablePaging: Boolean = false,
    @SerializedName("page_size")
    private var pageSize: Int = 0
)
