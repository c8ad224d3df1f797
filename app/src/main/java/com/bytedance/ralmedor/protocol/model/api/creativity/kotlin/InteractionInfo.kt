/*
 * Holds a single optional interaction text read from the JSON key text. Equality and hashing use
 * only that property, because robustFieldMap is declared in the body.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InteractionInfo(
    @SerializedName("text") val text: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps it out of Java and Gson serialization, and volatile makes writes visible
     * across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(text, this, it, false, 10754)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val r = PatchProxy.a(this, it, false, 10755)
            if (r.a) {
                return r.b as String
            }
        }
        return this.javaClass.name
    }
}
