/*
 * Carries one draft record as Gson maps it from JSON, including a nested list of AigcFlowNode
 * values and two string lists, with all thirteen properties nullable and null by default. equals
 * and hashCode use exactly the same thirteen properties in the same order, so equal drafts always
 * get equal hashes. Every override is first offered to the shared changeQuickRedirect hook through
 * PatchProxy before its own logic runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 草稿
 */
data class AigcDraft(
    @SerializedName("version")
    val version: String? = null,

    @SerializedName("uri")
    val uri: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("update_time")
    val updateTime: Long? = null,

    @SerializedName("last_preview_time")
    val lastPreviewTime: Long? = null,

    // 资源类型
    @SerializedName("resource_type")
    val resourceType: String? = null,

    // 资源访问uri
    @SerializedName("public_uri")
    val publicUri: String? = null,

    @SerializedName("variables")
    val variables: List<AigcFlowNode>? = null,

    @SerializedName("resource_width")
    val resourceWidth: Int? = null,

    @SerializedName("resource_height")
    val resourceHeight: Int? = null,

    @SerializedName("node_keys")
    val nodeKeys: List<String>? = null,

    @SerializedName("cost")
    val cost: Int? = null,

    @SerializedName("min_feats")
    val minFeats: List<String>? = null,
):Serializable {
    /**
     * While this is non-null, each override calls PatchProxy.a with its own constant and may
     * return that result instead of computing one.
     */
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization and Gson's default settings skip it, and equals and
     * hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29970)
            if (proxy.a) {
                // The cast throws ClassCastException if the patched result b is not a String.
                val result = proxy.b as String
                return result
            }
        }

        // Gives the class name alone, not the draft's content.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 29967)
            if (proxy.a) {
                val result = proxy.e
                return result
            }
        }
        // A draft compared with itself returns true before any property comparison.
        if (this === other) return true
        if (other !is AigcDraft) return false

        // List properties compare element by element in order, so two drafts whose nodeKeys hold
        // the same keys in a different order are unequal.
        return version == other.version &&
            uri == other.uri &&
            content == other.content &&
            updateTime == other.updateTime &&
            lastPreviewTime == other.lastPreviewTime &&
            resourceType == other.resourceType &&
            publicUri == other.publicUri &&
            variables == other.variables &&
            resourceWidth == other.resourceWidth &&
            resourceHeight == other.resourceHeight &&
            nodeKeys == other.nodeKeys &&
            cost == other.cost &&
            minFeats == other.minFeats
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 29966)
            if (proxy.a) {
                val result = proxy.g
                return result
            }
        }
        // Each property's hash is folded in with multiplier 31, and a null property counts as 0;
        // with only cost = 2 set, result stays 0 until cost makes it 2, and minFeats then gives
        // 62.
        var result = version?.hashCode() ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (lastPreviewTime?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (publicUri?.hashCode() ?: 0)
        // A list's hash covers every element, so this step takes time in proportion to the size of
        // variables.
        result = 31 * result + (variables?.hashCode() ?: 0)
        result = 31 * result + (resourceWidth?.hashCode() ?: 0)
        result = 31 * result + (resourceHeight?.hashCode() ?: 0)
        result = 31 * result + (nodeKeys?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (minFeats?.hashCode() ?: 0)
        return result
    }
}
