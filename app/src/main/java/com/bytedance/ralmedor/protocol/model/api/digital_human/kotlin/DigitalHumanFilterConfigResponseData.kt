/*
 * Payload of the filter-config reply, holding the FilterConfig entries under filter_config_list.
 * An absent key gives null while an empty JSON array gives an empty list, so null and empty are
 * distinct cases for callers.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalHumanFilterConfigResponseData(
    @SerializedName("filter_config_list") val filterConfigList: List<FilterConfig>? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Declared outside the constructor, so the generated equals, hashCode and copy ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(filterConfigList, this, it, false, 10771)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val r = PatchProxy.a(this, it, false, 10768)
            if (r.a) {
                return r.b as String
            }
        }
        return this.javaClass.name
    }
}
