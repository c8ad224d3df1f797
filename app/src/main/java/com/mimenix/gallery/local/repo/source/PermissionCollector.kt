/*
 * Collects media-grant results from a flow and turns each one into a PermissionChange action that
 * carries the previous and the new grant, keeping the latest grant in a holder shared with the
 * caller.
 */
package com.mimenix.gallery.local.repo.source

import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PermissionCollector(
    private val dispatcher: LocalMediaDispatcher,
    private val result: Ref.ObjectRef<MediaGrantResult>
) : FlowCollector<MediaGrantResult>{

    override suspend fun emit(value: MediaGrantResult) {
        Logger.infoFunc("LocalMediaDispatcher", "permissionEvents", "permissionEvents: $value")
        // The dispatch has to come before the assignment so the action pairs the old grant, still
        // in result.element, with the new one; swapping the lines would send the new value twice.
        dispatcher.dispatch(LocalMediaAction.PermissionChange(result.element, value))
        result.element = value
    }

}
