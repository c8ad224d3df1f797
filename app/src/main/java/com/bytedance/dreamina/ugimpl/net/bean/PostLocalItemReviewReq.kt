/*
 * Request body that names one local item by id, written as local_item_id. The id may be null.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PostLocalItemReviewReq(
    @SerializedName("local_item_id")
    val localItemId: Long?
) {
    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect
    }
}
