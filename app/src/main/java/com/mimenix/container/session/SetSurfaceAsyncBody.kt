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
    // Stored on the session, so the next call can release it; the pointer held so far is released
    // once the player has dropped its surface.
    val oldPointer = session.surfacePointer
    session.surfacePointer = surface?.getSurfacePointer() ?: 0
    SetSurfaceAsyncReqStruct().apply {
        setSurface(if (surface == null) getNullVoidPointer() else toVoidPointer(session.surfacePointer))
    }.let {
        PlayerClient.setSurfaceAsync(session.lyraSession, it, { _ ->
            if (oldPointer != 0L) NativeBridge.nativeReleaseSurfacePointer(oldPointer)
        }, true)
    }
    // May run before the release callback has freed the pointer.
    session.actionMonitor.dispatchOnSetSurface(session, surface, surfaceHash)
}
