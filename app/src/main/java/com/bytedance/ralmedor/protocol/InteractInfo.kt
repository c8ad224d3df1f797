/*
 * Maps the JSON keys likes_count and is_like to a nullable like count and like flag.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 点赞详情属性
 */
data class InteractInfo(
    @SerializedName("likes_count")
    val likesCount: Long? = null,
    @SerializedName("is_like")
    val isLike: Boolean? = null,
) : Serializable {

    override fun toString(): String {
        // Falls back to the class name, but equals and hashCode are still generated from both
        // fields, so only the text hides them.
        val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1972)
        if (result.isSupported) {
            return result.result as String
        }
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
