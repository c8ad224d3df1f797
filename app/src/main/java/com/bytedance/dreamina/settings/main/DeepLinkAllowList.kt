/*
 * Holds the deep-link allow list read from the "allowlist" JSON field, and supplies a default
 * built from defaultAllowList through create().
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class DeepLinkAllowList(
    @SerializedName("allowlist")
    val list: List<String>
) : IDefaultValueProvider<DeepLinkAllowList> {

    constructor() : this(defaultAllowList)

    override fun create(): DeepLinkAllowList {
        return DeepLinkAllowList()
    }
}
