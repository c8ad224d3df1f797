/*
 * Carries one welcome entry made of segment, config ID and text. Gson reads each from its
 * snake_case JSON key, such as config_id into configID, and leaves it null when the key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeWelcomeInfo(
    @SerializedName("segment") val segment: String? = null,
    @SerializedName("config_id") val configID: String? = null,
    @SerializedName("text") val text: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(segment, configID, text, this, it, false, 10746)
        }
    }

    /**
     * Returns only the class name, with no property values, unless PatchProxy.a yields a result
     * whose a is true; in that case its b is returned as the string.
     */
    override fun toString(): String {
        changeQuickRedirect?.let {
            val r = PatchProxy.a(this, it, false, 10749)
            if (r.a) {
                return r.b as String
            }
        }
        return this.javaClass.name
    }
}
