/*
 * Describes one workspace entry: a space_id and workspace_id pair bound to those JSON keys,
 * exposed through two getters and compared by value. Every member first checks changeQuickRedirect
 * and returns the patched result when its a flag is set; otherwise the ordinary body runs.
 * WorkspaceInfoManager reads the two ids from the last of these entries and also serialises the
 * whole entry to JSON.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class SingleWorkspaceInfo(
    space_id: String,
    workspace_id: String,
) {
    @SerializedName("space_id")
    private lateinit var spaceId: String

    @SerializedName("workspace_id")
    private lateinit var workspaceId: String

    // A hotfix patch may take over construction, in which case the fields stay unset
    init {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult == null || !PatchProxy.a(space_id, workspace_id, this, patchProxyResult, false, 111694).a) {
            this.spaceId = space_id
            this.workspaceId = workspace_id
        }
    }

    fun getSpaceId() = spaceId

    fun getWorkspaceId() = workspaceId

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Fills both ids with empty strings through the primary constructor, whose init runs before
     * this body's own proxy call.
     */
    constructor(
    ) : this("", "") {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            PatchProxy.a(this, patchProxyResult, false, 111695)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult = PatchProxy.a(
                other,
                this,
                patchProxyResult,
                false,
                111691
            )
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.e as Boolean
            }
        }

        if (this === other) return true
        // Equality is by both ids. The identity check returns early, and any object that is not a
        // SingleWorkspaceInfo gives false.
        if (other !is SingleWorkspaceInfo) return false
        if (spaceId != other.spaceId) return false
        if (workspaceId != other.workspaceId) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111690)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.g as Int
            }
        }

        // Order matters here. Swapping spaceId and workspaceId gives a different hash, because the
        // first is multiplied by 31 before the second is added.
        var result = spaceId.hashCode()
        result = 31 * result + workspaceId.hashCode()
        return result
    }

    override fun toString(): String {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111693)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.b as String
            }
        }

        // Prints the JSON key names rather than the Kotlin property names.
        return "SingleWorkspaceInfo(space_id=$spaceId, workspace_id=$workspaceId)"
    }

}
