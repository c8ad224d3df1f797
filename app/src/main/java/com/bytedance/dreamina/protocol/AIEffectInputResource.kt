/*
 * One input resource for an effect request: a uuid, a resource_type string and an optional image
 * and text, each nullable with a null default.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIEffectInputResource(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("resource_type")
    val resourceType: String? = null,
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("text")
    val text: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    companion object {
        /**
         * Static, mutable, and null until assigned elsewhere.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
