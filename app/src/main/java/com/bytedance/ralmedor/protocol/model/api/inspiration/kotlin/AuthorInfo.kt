/*
 * Holds a Gson-mapped author record of ten nullable fields: ids, display strings, three Boolean
 * switches and an Int relation status. equals walks all ten fields in declaration order, and
 * hashCode folds the same ten, which keeps the two consistent. Like the other models here,
 * toString, equals and hashCode first try PatchProxy when the static changeQuickRedirect is set.
 * They run their own logic only when its result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Most JSON keys are snake_case, but nickname reads the camelCase key nickName. A key missing from
 * the JSON leaves its property null, and null differs from an explicit false in equals.
 */
data class AuthorInfo(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("nickName") val nickname: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("inspiration_forward_enabled")  val inspirationForwardEnabled: Boolean? = null,
    @SerializedName("inspiration_download_enabled") val inspirationDownloadEnabled: Boolean? = null,
    @SerializedName("workspace_id") val workspaceID: String? = null,
    @SerializedName("creator_label") val creatorLabel: String? = null,
    @SerializedName("drama_share_enabled") val dramaShareEnabled: Boolean? = null,
    @SerializedName("sec_uid") val secUID: String? = null,
    @SerializedName(value = "follow_relation_status") val followRelationStatus: Int? = null) : Serializable {
    /**
     * Like the field of the same name in the other models, it takes no part in equality or
     * hashing, and it is skipped by serialization.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        /**
         * Because it is one static slot, setting it changes how every AuthorInfo instance
         * compares, hashes and prints.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val str: String
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11264)
            // The cast assumes the proxied b value is a String whenever the a flag is true.
            if (patchProxyResult.a) {
                str = patchProxyResult.b as String
                return str
            }
        }
        // Field values, including secUID and workspaceID, never reach this string; only the class
        // name does.
        val javaClass = this.javaClass
        str = javaClass.name
        return str
    }
    override fun equals(other: Any?): Boolean {
        val booleanValue: Boolean
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11262
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // id and followRelationStatus are boxed, but Kotlin's != on them calls equals, so equal
        // values from separate parses match by value rather than by identity.
        if (this === other) {
            booleanValue = true
        } else if (other !is AuthorInfo) {
            booleanValue = false
        } else if (this.id != other.id) {
            booleanValue = false
        } else if (this.nickname != other.nickname) {
            booleanValue = false
        } else if (this.avatar != other.avatar) {
            booleanValue = false
        } else if (this.inspirationForwardEnabled != other.inspirationForwardEnabled) {
            booleanValue = false
        } else if (this.inspirationDownloadEnabled != other.inspirationDownloadEnabled) {
            booleanValue = false
        } else if (this.workspaceID != other.workspaceID) {
            booleanValue = false
        } else if (this.creatorLabel != other.creatorLabel) {
            booleanValue = false
        } else if (this.dramaShareEnabled != other.dramaShareEnabled) {
            booleanValue = false
        } else if (this.secUID != other.secUID) {
            booleanValue = false
        } else if (this.followRelationStatus != other.followRelationStatus) {
            booleanValue = false
        } else {
            booleanValue = true
        }
        return booleanValue
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11261)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Each null field counts as 0, and earlier fields are multiplied by more powers of 31,
        // with Int overflow wrapping silently. With only dramaShareEnabled = true (Boolean hash
        // 1231), two later steps give 1231*31*31 = 1182991.
        return (((((((((id?.hashCode() ?: 0) * 31 + (nickname?.hashCode() ?: 0)) * 31 + (avatar?.hashCode()
            ?: 0)) * 31 + (inspirationForwardEnabled?.hashCode() ?: 0)) * 31 + (inspirationDownloadEnabled?.hashCode()
            ?: 0)) * 31 + (workspaceID?.hashCode() ?: 0)) * 31 + (creatorLabel?.hashCode()
            ?: 0)) * 31 + (dramaShareEnabled?.hashCode() ?: 0)) * 31 + (secUID?.hashCode()
            ?: 0)) * 31 + (followRelationStatus?.hashCode() ?: 0)
    }
}
