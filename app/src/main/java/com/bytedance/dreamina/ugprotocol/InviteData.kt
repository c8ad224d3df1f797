/*
 * Payload of an invite reply: a list of PopupData entries and a string-to-string extra map, both
 * null when the JSON omits them.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteData(
    @SerializedName("popup")
    val popup: List<PopupData>? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null) : Serializable {

    /**
     * Gives the class name alone, so list and map contents never appear.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
