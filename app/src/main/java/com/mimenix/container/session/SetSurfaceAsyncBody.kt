package com.mimenix.container.session

import android.view.Surface
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.swig.NativeBridge
import com.mimenix.middlebridge.swig.SetSurfaceAsyncReqStruct
import com.mimenix.middlebridge.swig.getNullVoidPointer
import com.mimenix.middlebridge.swig.getSurfacePointer
import com.mimenix.middlebridge.swig.toVoidPointer

/**
 * Async variant: a stale null release returns early, a surface is attached at once, and clearing
 * frees the pointer only in the callback.
 */
suspend fun setSurfaceAsyncBody(surface: Surface?, session: CommonSession, surfaceHash: Int) {
    // A release for a surface that is no longer the current one is ignored
    if (surface == null && session.surfaceHashCode != surfaceHash) {
        return
    }
    session.surfaceHashCode = surfaceHash
    if (surface == null) {
        SetSurfaceAsyncReqStruct().apply {
            setSurface(getNullVoidPointer())
        }.let {
            val pointer = session.surfacePointer
            session.surfacePointer = 0
            // The native pointer is released once the player has dropped the surface
            PlayerClient.setSurfaceAsync(
                session.lyraSession, it, { _ ->
                    if (pointer != 0L) NativeBridge.nativeReleaseSurfacePointer(pointer)
                }, true
            )
        }
    } else {
        val oldPointer = session.surfacePointer
        // Stored on the session so the release callback can free it.
        session.surfacePointer = surface.getSurfacePointer()
        SetSurfaceAsyncReqStruct().apply {
            setSurface(toVoidPointer(session.surfacePointer))
        }.let {
            PlayerClient.setSurfaceAsync(session.lyraSession, it, { _ ->
                if (oldPointer != 0L) NativeBridge.nativeReleaseSurfacePointer(oldPointer)
            }, true)
        }
    }
    // May run before the release callback has freed the pointer.
    session.actionMonitor.dispatchOnSetSurface(session, surface, surfaceHash)
}
