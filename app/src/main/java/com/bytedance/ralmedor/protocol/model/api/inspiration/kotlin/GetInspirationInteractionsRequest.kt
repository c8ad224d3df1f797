/*
 * Request model naming one inspiration by id, written by Gson under the inspiration_id key.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationInteractionsRequest(
    @SerializedName("inspiration_id")
    val inspirationID: String? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String = javaClass.name

    companion object {
        /**
         * Static field on the class, shared by every instance and null until set.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
