/*
 * Models a server reply envelope: ret and errmsg describe the outcome, systime and logid are
 * strings, and data carries the favorites payload.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable, so a key missing from the JSON leaves its property null.
 */
data class GetFavoriteListResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: GetFavoriteListData? = null,
) : Serializable {
    // Only the class name is printed, not the field values
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
