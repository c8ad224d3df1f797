/*
 * Holds the reply payload, the list of feature tabs and num, both nullable since the JSON may omit
 * either.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationFeatureTabResponseData(
    @SerializedName("feature_tabs")
    val featureTabs: List<FeatureTab>? = null,
    @SerializedName("num")
    val num: Int? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; transient keeps it
     * out of serialization.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
