/*
 * Suspend callable that fetches workspace info from the component's workspace info manager and
 * returns whatever the manager yields.
 */
package com.ralmedor.edit.digitalman

import com.mimenix.workspace.WorkspaceInfo
import kotlinx.coroutines.CoroutineScope

class DigitalHumanComponentApplyDigitalHumanModifyWorkSpaceInfo1(
    private val component: DigitalHumanComponent
) : suspend (CoroutineScope) -> WorkspaceInfo? {

    override suspend fun invoke(scope: CoroutineScope): WorkspaceInfo? {
       // Each invocation calls the manager again; nothing is cached here.
       return component.workspaceInfoManager.fetchWorkspaceInfo()
    }
}
