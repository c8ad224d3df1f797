/*
 * Describes a request to list a project's files, keyed by project id, path, asset id, team id and
 * uid, and paged by page size and page number. The JSON keys are mixed: most are snake_case, while
 * PageSize and PageNum are capitalised. Renaming a property leaves the wire format unchanged, but
 * editing a SerializedName changes it. toString, equals and hashCode consult the shared static
 * changeQuickRedirect first. They run their own logic only when it is null or PatchProxy reports
 * no support.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListProjectFileRequest(
    @SerializedName("project_id")
    val projectID: Long? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("pippit_asset_id")
    val pippitAssetID: String? = null,
    @SerializedName("team_id")
    val teamID: String? = null,
    @SerializedName("PageSize")
    val pageSize: Int? = null,
    @SerializedName("PageNum")
    val pageNum: Int? = null,
    @SerializedName("uid")
    val uID: String? = null,
) : Serializable {
    /**
     * The field is static and shared by every instance, so one assignment redirects the overrides
     * of all ListProjectFileRequest objects at once.
     */
    companion object {
        // When set by the hotfix framework, methods are routed through PatchProxy.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14145)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return javaClass.name
    }

    /**
     * This field is excluded from Java serialization and from both equality and hashing.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Compares all seven fields in declaration order and returns false at the first difference.
     * The projectID check compares Long values rather than references.
     */
    override fun equals(other: Any?): Boolean {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(other, this, proxy, false, 14143)
            if (proxyResult.isSupported) {
                return proxyResult.booleanResult
            }
        }
        if (this === other) {
            return true
        }

        if (other == null || other !is ListProjectFileRequest) {
            return false
        }

        if (this.projectID != other.projectID) {
            return false
        }
        if (this.path != other.path) {
            return false
        }
        if (this.pippitAssetID != other.pippitAssetID) {
            return false
        }
        if (this.teamID != other.teamID) {
            return false
        }
        if (this.pageSize != other.pageSize) {
            return false
        }
        if (this.pageNum != other.pageNum) {
            return false
        }
        if (this.uID != other.uID) {
            return false
        }
        return true

    }

    override fun hashCode(): Int {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14142)
            if (proxyResult.isSupported) {
                return proxyResult.intResult
            }
        }
        // Seven fields are folded with multiplier 31, and Int overflow wraps silently. For
        // example, projectID = 5 with the rest null gives 5 * 31^6 = 4437518405, which wraps to
        // 142551109.
        var result = 0
        result = 31 * result + (this.projectID?.hashCode() ?: 0)
        result = 31 * result + (this.path?.hashCode() ?: 0)
        result = 31 * result + (this.pippitAssetID?.hashCode() ?: 0)
        result = 31 * result + (this.teamID?.hashCode() ?: 0)
        result = 31 * result + (this.pageSize?.hashCode() ?: 0)
        result = 31 * result + (this.pageNum?.hashCode() ?: 0)
        result = 31 * result + (this.uID?.hashCode() ?: 0)
        return result

    }
}
