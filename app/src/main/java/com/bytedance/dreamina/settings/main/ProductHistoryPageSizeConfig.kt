/*
 * Holds the product history page size and response byte cap, read from the page_size and
 * max_response_size_bytes JSON keys.
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Defaults are 10 items per page and 10 * 1024 * 1024 = 10,485,760 bytes.
 */
data class ProductHistoryPageSizeConfig(
    @SerializedName("page_size")
    val pageSize: Int = 10,
    @SerializedName("max_response_size_bytes")
    val maxResponseSizeBytes: Int = 10 * 1024 * 1024
) : IConfig<ProductHistoryPageSizeConfig> {
    companion object

    fun createDefault(): ProductHistoryPageSizeConfig = create()
}
