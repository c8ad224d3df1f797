/*
 * Request body listing the resource keys to fetch, with optional extra data sent as a JSON string.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.gson

data class CommonResourceReq(
    @SerializedName("resource_key_list")
    var resourceKeyList: List<String>,
    @SerializedName("extra")
    var extra: String? = null,
) {
    constructor(
        resourceKeyList: List<String>,
        extra: CommonResourceExtraData?,
    ) : this(resourceKeyList) {
        // Delegates with extra left null, then overwrites it with gson's JSON form of the typed
        // extra data.
        this.extra = gson.toJson(extra)
    }

    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect
    }
}
