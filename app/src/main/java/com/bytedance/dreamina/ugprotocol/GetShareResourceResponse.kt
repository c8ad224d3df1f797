/*
 * JSON reply for a share-resource call: an error number, an error tip and a data payload, each
 * nullable so absent keys stay null.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetShareResourceResponse(
    @SerializedName("err_no")
    val errNo: Int? = null,
    @SerializedName("err_tips")
    val errTips: String? = null,
    @SerializedName("data")
    val data: GetShareResourceData? = null) : Serializable {

    /**
     * Prints only the class name, so field values never reach logs.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
