/*
 * JSON reply to an invite call, pairing err_no and err_tips with an InviteData payload; all three
 * are nullable.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteResponse(
    @SerializedName("err_no")
    val errNo: Int? = null,
    @SerializedName("err_tips")
    val errTips: String? = null,
    @SerializedName("data")
    val data: InviteData? = null) : Serializable {

    /**
     * Same name-only text as GetShareResourceResponse.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
