/*
 * Holds optional string identifiers for an asset, with JSON keys supplied to Gson by
 * SerializedName and Java serialization available through Serializable. Equality, hashing and the
 * string form are hand-written in place of the data class defaults. Each of them first calls
 * PatchProxy.a when the shared static changeQuickRedirect is set, and runs its own body only when
 * that result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetOption(
    @field:SerializedName("generate_id") val generateID: String?= null,
    @field:SerializedName("generate_version") val generateVersion: String?= null,
    @field:SerializedName("edit_type") val editType: String?= null,
    @field:SerializedName("generate_item_id") val generateItemID: String?= null,
    @field:SerializedName("thread_id") val threadID: String?= null,
    @field:SerializedName("run_id") val runID: String?= null,
    @field:SerializedName("artifact_id") val artifactID: String?= null,
    @field:SerializedName("imagex_uri") val imagexUri: String?= null,
    @field:SerializedName("generate_source") val generateSource: String?= null,
    @field:SerializedName("history_id") val historyID: String?= null
) : Serializable{

    override fun toString(): String {
        // With a redirect set, a true a flag returns the result's b cast to String, and the
        // class-name fallback below is skipped.
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13748
            ).run{
                if(a){
                    return b as String
                }
            }
        }
        // Only the fully qualified class name is returned, so instances with different fields
        // print identically and no values reach logs.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    other,
                    this,
                    changeQuickRedirect,
                    false,
                    13747
            ).run {
                if (a) {
                    return e
                }
            }
        }
        if (this === other) return true
        if (other !is AssetOption) return false

        // Kotlin's null-aware != treats two nulls as equal, and the first differing field ends the
        // check.
        if (other.generateID != this.generateID) return false
        if (other.generateVersion != this.generateVersion) return false
        if (other.editType != this.editType) return false
        if (other.generateItemID != this.generateItemID) return false
        if (other.threadID != this.threadID) return false
        if (other.runID != this.runID) return false
        if (other.artifactID != this.artifactID) return false
        if (other.imagexUri != this.imagexUri) return false
        if (other.generateSource != this.generateSource) return false
        if (other.historyID != this.historyID) return false
        return true
    }
    override fun hashCode(): Int{
        if(changeQuickRedirect != null){
            PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    13746
            ).run{
                if(a){
                    return g
                }
            }
        }
        // A null field adds 0 and Int arithmetic wraps silently; with every field null the hash is
        // 0, and with only generateID set (hash h) it is h times 31 to the ninth, wrapped.
        var result = generateID?.hashCode()?: 0
        result = 31*result+(generateVersion?.hashCode()?: 0)
        result = 31*result+ (editType?.hashCode()?: 0)
        result = 31*result+(generateItemID?.hashCode()?: 0)
        result = 31*result+(threadID?.hashCode()?: 0)
        result = 31*result+(runID?.hashCode()?: 0)
        result = 31*result+(artifactID?.hashCode()?: 0)
        result = 31*result+(imagexUri?.hashCode()?: 0)
        result = 31*result+(generateSource?.hashCode()?: 0)
        result = 31*result+(historyID?.hashCode()?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
