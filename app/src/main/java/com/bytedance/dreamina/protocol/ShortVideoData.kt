/*
 * Holds two optional strings read from the ai_tools and story_id JSON keys by Gson and is
 * Java-serializable. Its toString, equals and hashCode each first let an installed
 * ChangeQuickRedirect supply the result through PatchProxy.a. They fall back to the local logic
 * when none is installed or when the returned result's a flag is false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShortVideoData(
    @SerializedName("ai_tools")
    val aiTools: String? = null,
    @SerializedName("story_id")
    val storyId: String? = null,
) : Serializable {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so two instances with different fields print the same text.
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31780)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 31779)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else {
            return other is ShortVideoData && this.aiTools == other.aiTools && this.storyId == other.storyId
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31778)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Nulls count as 0, so ShortVideoData(null, null) hashes to 0 and ShortVideoData(null,
        // "x") hashes to 31 * 0 + 120 = 120.
        var result = 0
        result = 31 * result + (aiTools?.hashCode() ?: 0)
        result = 31 * result + (storyId?.hashCode() ?: 0)
        return result
    }
}
