/*
 * Each invocation creates a new single-thread executor whose thread factory is given a fixed name
 * string.
 */
package com.mimenix.libmedia.player

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.ExecutorService

internal object ExecutorProvider: Function0<ExecutorService> by L@{
  /**
   * Tasks submitted to one executor run one at a time in submission order.
   */
  PThreadExecutorsUtils.newSingleThreadExecutor(DefaultThreadFactory("DreaminaPlayer\$executor\$2"))
}
