/*
 * Bridges a suspending fetch to a thread that blocks on a monitor: the fetcher runs first, then
 * its result goes into a shared holder under the lock and every waiter on that lock is woken.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.CacheReserveFlags
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import java.util.EnumSet
import kotlin.jvm.internal.Ref

suspend fun waitForArtistsCategoryEffects(
    fetcher: suspend (
        category: String,
        reserveFlags: EnumSet<CacheReserveFlags>,
        hasMore: Boolean,
        offset: Long?,
    ) -> Triple<ArtistsCategoryEffectsResponse, RequestCommonRet, RequestError?>,
    category: String,
    flags: EnumSet<CacheReserveFlags>,
    hasMore: Boolean,
    offset: Long?,
    lock: Object,
    holder: Ref.ObjectRef<Triple<ArtistsCategoryEffectsResponse, RequestCommonRet, RequestError?>?>,
) {
    val callbackResult = fetcher(category, flags, hasMore, offset)
    // The holder is written and notifyAll is called in the same synchronized block, so a waiter
    // that rechecks holder after wait() sees the result. If fetcher throws, nothing is stored or
    // signalled.
    synchronized(lock) {
        holder.element = callbackResult
        lock.notifyAll()
    }
}
