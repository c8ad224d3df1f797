/*
 * Supplies the executors that Fresco's image pipeline runs its work on. Local storage reads and
 * writes share one background-priority pool sized 2, and lightweight tasks get a separate pool
 * sized 1. Background work and decoding both take the pool returned by
 * TTExecutors.getBackgroundThreadPool, and thumbnail production goes through forDecode. Both owned
 * pools are created when an instance is constructed, so each instance has its own pair. The
 * storage, lightweight, background and decode getters first check changeQuickRedirect, and when
 * the guard result's a flag is set they return its b value, cast to Executor, instead.
 */
package com.ralmedor.host.init.module

import android.os.Process
import com.bytedance.common.utility.concurrent.TTExecutors
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.core.PriorityThreadFactory
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class FrescoExecutorSupplier : ExecutorSupplier {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Shared by forLocalStorageRead and forLocalStorageWrite, so disk reads and writes compete for
     * the same two threads.
     */
    private val ioBoundExecutor =
        PThreadExecutorsUtils.newFixedThreadPool(
            2,
            PriorityThreadFactory(
                Process.THREAD_PRIORITY_BACKGROUND,
                "FrescoIoBoundExecutor",
                true
            )
        )

    /**
     * Sized 1 and returned only by forLightweightBackgroundTasks, so lightweight work never
     * competes with storage I/O for threads.
     */
    private val lightWeightBackgroundExecutor =
        PThreadExecutorsUtils.newFixedThreadPool(
            1,
            PriorityThreadFactory(
                Process.THREAD_PRIORITY_BACKGROUND,
                "FrescoLightWeightBackgroundExecutor",
                true
            )
        )

    override fun forLightweightBackgroundTasks(): Executor {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109312
            )
            // When the guard's a flag is set, b is cast to Executor; a b of another type fails
            // here with a ClassCastException.
            if (patchProxyResult.a) return patchProxyResult.b as Executor
        }
        return lightWeightBackgroundExecutor
    }

    override fun forLocalStorageRead(): Executor {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109309
            )
            if (patchProxyResult.a) return patchProxyResult.b as Executor
        }
        return ioBoundExecutor
    }

    override fun forLocalStorageWrite(): Executor {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109310
            )
            if (patchProxyResult.a) return patchProxyResult.b as Executor
        }
        return ioBoundExecutor
    }

    override fun forBackgroundTasks(): Executor {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109313
            )
            if (patchProxyResult.a) return patchProxyResult.b as Executor
        }
        // forDecode returns the same call's result, so decoding shares whatever pool
        // getBackgroundThreadPool returns with general background work.
        return TTExecutors.getBackgroundThreadPool()
    }

    override fun forDecode(): Executor {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109311
            )
            if (patchProxyResult.a) return patchProxyResult.b as Executor
        }
        return TTExecutors.getBackgroundThreadPool()
    }

    // Members of the served Fresco's ExecutorSupplier: thumbnails decode on the same shared pool,
    // and no scheduled pool is supplied.
    override fun forThumbnailProducer(): Executor = forDecode()

    override fun scheduledExecutorServiceForBackgroundTasks(): ScheduledExecutorService? = null
}
