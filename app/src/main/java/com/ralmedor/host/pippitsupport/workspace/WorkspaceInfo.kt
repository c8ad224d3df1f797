/*
 * Holds the space, workspace and origin-content strings as a value object whose equality, hash and
 * text form all cover all three fields. Each override first asks PatchProxy, passing the static
 * changeQuickRedirect. When the proxy reports the call as supported, its result is returned and
 * the built-in logic below it is skipped.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.bytedance.hotfix.PatchProxy

/**
 * Workspace 相关信息
 */
class WorkspaceInfo constructor(
    val space_id: String = "",
    val workspace_id: String = "",
    val origin_content: String = "",
) {

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 18849)
        if (result.isSupported) return result.result as Boolean
        if (this === other) {
            return true
        }
        if (other !is WorkspaceInfo) {
            return false
        }
        val otherInfo = other as WorkspaceInfo
        // The fields are checked one at a time, and the check returns false at the first mismatch.
        if (space_id != otherInfo.space_id) {
            return false
        }
        if (workspace_id != otherInfo.workspace_id) {
            return false
        }
        if (origin_content != otherInfo.origin_content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18848)
        if (result.isSupported) return result.result as Int
        var result2 = space_id.hashCode()
        // This computes (h(space_id)*31 + h(workspace_id))*31 + h(origin_content), and Int
        // overflow simply wraps. It hashes the same three fields that equals compares, so equal
        // objects always get equal hashes.
        result2 = (result2 * 31) + workspace_id.hashCode()
        return (result2 * 31) + origin_content.hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18851)
        if (result.isSupported) return result.result as String
        return "WorkspaceInfo(space_id=$space_id, workspace_id=$workspace_id, origin_content=$origin_content)"
    }

    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
