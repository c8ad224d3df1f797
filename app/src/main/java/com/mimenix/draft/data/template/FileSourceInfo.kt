/*
 * Holds a serializable pair of strings, stored in JSON under the keys segment_id and source_info.
 * Each override first reads the shared static changeQuickRedirect. While it is null, the override
 * runs its plain field-by-field logic. Otherwise PatchProxy.a is called, and when the result's a
 * is true, that result's value is returned instead.
 */
package com.mimenix.draft.data.template

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so kotlinx decoding still succeeds when either key is
 * absent.
 */
@Serializable
data class FileSourceInfo(
        @SerialName("segment_id")
        var segmentId: String = "",
        @SerialName("source_info")
        var sourceInfo: String = ""
) {

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 151746)
            if (patchProxyResult.a) {
                return patchProxyResult.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is FileSourceInfo) return false

        // Equality uses exactly the two strings that hashCode combines, so equal instances hash
        // alike.
        if (segmentId != other.segmentId) return false
        if (sourceInfo != other.sourceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 151745)
            if (patchProxyResult.a) {
                return patchProxyResult.g as Int
            }
        }
        // Example: segmentId "a" (hash 97) and sourceInfo "b" (hash 98) give 31*97+98 = 3105.
        var result = segmentId.hashCode()
        result = 31 * result + sourceInfo.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 151749)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "FileSourceInfo(segmentId=$segmentId, sourceInfo=$sourceInfo)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

  }
