/*
 * Coroutine body that assigns time-group indexes to a shared list of media items by passing the
 * list to MediaDataUtil.assignTimeGroupIndex.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.MediaDataUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class MakeLocalMediaListGroupJob(private val mediaListRef: Ref.ObjectRef<List<MediaData>>) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The body runs straight through without suspending, and its return value, including any
        // hook result, is dropped.
        invokeSuspend(Unit)
    }

    fun invokeSuspend(o: Any?): Any? {
        val fixer = com.mimenix.gallery.ui.MakeLocalMediaListGroupJob.changeQuickRedirect
        if (fixer != null) {
            val proxy = PatchProxy.a(o, this, fixer, false, 164195)
            if (proxy.a) {
                return proxy.b
            }
        }
        // The list is read from the ref when the job runs, not when it is built, so the list last
        // stored in mediaListRef is the one grouped.
        MediaDataUtil.assignTimeGroupIndex(mediaListRef.element)
        return Unit
    }
}
