/*
 * Runs submitted tasks on a delegate pool when one is set, otherwise on a lazily created scheduled
 * executor.
 */
package com.bytedance.aweme.fluent.common.thread

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.ScheduledExecutorService

object FluentThreadPool : IThreadPool {
    private var delegate: IThreadPool? = null

    private var executor: ScheduledExecutorService? = null

    override fun execute(runnable: Runnable) {
        if (delegate != null) {
            delegate!!.execute(runnable)
            return
        }

        // Created on the first call without a delegate, with a core size of one and threads named
        // through the factory.
        if (executor == null) {
            executor = PThreadExecutorsUtils.newScheduledThreadPool(
                1,
                DefaultThreadFactory("FluentThreadPool")
            )
        }
        executor!!.submit(runnable)
    }

}
