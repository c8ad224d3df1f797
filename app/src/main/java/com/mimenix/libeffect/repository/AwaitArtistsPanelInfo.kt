/*
 * Hands a suspending panel request over to a thread that blocks on a monitor. The caller shares
 * requestLock and responseRef with this function, and it waits on that lock until the cell is
 * filled.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsPanelCategoriesResponse
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import java.util.EnumSet
import kotlin.jvm.internal.Ref

// Runs the request, stores its result in responseRef and wakes the thread waiting on requestLock.
internal suspend fun awaitArtistsPanelInfo(
    getArtistsPanelInfo:
    suspend (
        panelName: String,
        flags: EnumSet<CacheReserveFlags>?,
        forceRefresh: Boolean,
        expireTime: Long?
    ) -> Triple<ArtistsPanelCategoriesResponse?, RequestCommonRet?, RequestError?>?,
    panelName: String,
    flags: EnumSet<CacheReserveFlags>?,
    forceRefresh: Boolean,
    expireTime: Long?,
    requestLock: Any,
    responseRef: Ref.ObjectRef<Triple<ArtistsPanelCategoriesResponse?, RequestCommonRet?, RequestError?>?>
) {
    // The request runs before the lock is taken, so the monitor is never held while the call is
    // suspended.
    val response = getArtistsPanelInfo(panelName, flags, forceRefresh, expireTime)
    // The write and notifyAll share one monitor block, so a waiter that wakes and then reads
    // responseRef sees the new value. notifyAll throws IllegalMonitorStateException unless this
    // monitor is held.
    synchronized(requestLock) {
        responseRef.element = response
        (requestLock as Object).notifyAll()
    }
}
