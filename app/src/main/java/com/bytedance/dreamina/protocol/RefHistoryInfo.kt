/*
 * Points at an earlier history record, giving its record id, item id, image and prompt, and is
 * deserialized by Gson. toString, equals and hashCode each read the shared static
 * changeQuickRedirect first. When the PatchProxy result has its a flag true, they return that
 * result's value; otherwise their own code below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are optional and default to null, which is what a JSON object without that key
 * produces.
 */
data class RefHistoryInfo(
    @SerializedName(value = "history_record_id") val historyRecordId: String? = null,
    @SerializedName(value = "item_id") val itemId: String? = null,
    @SerializedName(value = "image_info") val imageInfo: ImageInfo? = null,
    @SerializedName(value = "prompt") val prompt: String? = null
) : Serializable {

    companion object {
        // Hotfix hook consulted before the methods below run.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Excluded from serialization by its transient modifier, and from equality and hashing.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // One read into a local keeps the check and the call consistent.
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
               this,
               changeQuickRedirect2,
               false,
               31679
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.b as String
            }
        }
        // Yields the class name alone, not the record id or prompt.
        return RefHistoryInfo::class.java.name
    }

    override fun equals(obj: Any?): Boolean {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
               obj,
               this,
               changeQuickRedirect2,
               false,
               31678
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.e
            }
        }
        if (this === obj) {
            return true
        }
        if (obj !is RefHistoryInfo) {
            return false
        }
        // All four fields must match, with null equal to null. imageInfo uses ImageInfo's equals.
        return this.historyRecordId == obj.historyRecordId &&
            this.itemId == obj.itemId &&
            this.imageInfo == obj.imageInfo &&
            this.prompt == obj.prompt
    }

    override fun hashCode(): Int {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
               this,
               changeQuickRedirect2,
               false,
               31677
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.g
            }
        }

        // This is a fold with a multiplier of 31 in which a null counts as 0. If only
        // historyRecordId is "a", the result is 97 * 31^3 = 2889727; if only prompt is "a", the
        // result is 97.
        return ((
            (historyRecordId?.hashCode() ?: 0) * 31 +
                (itemId?.hashCode() ?: 0)) * 31 +
            (imageInfo?.hashCode() ?: 0)) * 31 +
            (prompt?.hashCode() ?: 0)
    }
}
