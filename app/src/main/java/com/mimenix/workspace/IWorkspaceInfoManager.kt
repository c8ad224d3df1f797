package com.mimenix.workspace

/**
 * Gives the user's cloud workspace, from the cache or by asking the server.
 */
interface IWorkspaceInfoManager {
    /** The workspace, or null when it can't be had; with [justCache] only a cached one is returned. */
    suspend fun fetchWorkspaceInfo(justCache: Boolean = false): WorkspaceInfo?

    suspend fun getWorkspaceInfo(justCache: Boolean = false): WorkspaceInfo? = fetchWorkspaceInfo(justCache)
}
