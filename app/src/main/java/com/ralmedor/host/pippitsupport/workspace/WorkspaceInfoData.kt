/*
 * Wraps the workspace_infos list of a response, which is the collection of SingleWorkspaceInfo
 * entries that WorkspaceInfoManager picks from. Equality, hash and text all delegate to the list,
 * so two instances match exactly when their lists hold equal entries in the same order. As in the
 * sibling classes, each member instead returns the PatchProxyResult value when changeQuickRedirect
 * is set and the result's a flag is true.
 */
package com.ralmedor.host.pippitsupport.workspace

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The list is stored by reference as passed, and getWorkspaceInfos returns that same reference.
 */
class WorkspaceInfoData(workspace_infos: List<SingleWorkspaceInfo>) {
    @SerializedName("workspace_infos")
    private lateinit var workspaceInfos: List<SingleWorkspaceInfo>

    // A hotfix patch may take over construction, in which case the field stays unset
    init {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult == null || !PatchProxy.a(workspace_infos, this, patchProxyResult, false, 111701).a) {
            this.workspaceInfos = workspace_infos
        }
    }

    fun getWorkspaceInfos() = workspaceInfos

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts with an empty list, so a no-argument instance reports size 0 and the manager's
     * lastOrNull yields null.
     */
    constructor(
    ) : this(emptyList()) {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            PatchProxy.a(this, patchProxyResult, false, 111699)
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
                111697
            )
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.e as Boolean
            }
        }

        if (this === other) return true
        if (other !is WorkspaceInfoData) return false
        if (workspaceInfos != other.workspaceInfos) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111696)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.g as Int
            }
        }

        // List.hashCode folds each entry's hash with a 31 multiplier, so an empty list hashes to
        // 1.
        return workspaceInfos.hashCode()
    }

    override fun toString(): String {
        val patchProxyResult = changeQuickRedirect
        if (patchProxyResult != null) {
            val patchListenerProxyResult: PatchProxyResult =
                PatchProxy.a(this, patchProxyResult, false, 111698)
            if (patchListenerProxyResult.a) {
                return patchListenerProxyResult.b as String
            }
        }

        // Embeds the list's own toString, which calls SingleWorkspaceInfo.toString for each entry.
        return "WorkspaceInfoData(workspace_infos=$workspaceInfos)"
    }
}
