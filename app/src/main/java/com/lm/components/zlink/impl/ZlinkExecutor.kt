/*
 * Runs SDK tasks on shared TTExecutors pools: general work goes to the IO pool, and single-thread
 * work goes to the serial pool.
 */
package com.lm.components.zlink.impl

import com.bytedance.common.utility.concurrent.TTExecutors
import com.bytedance.ug.sdk.deeplink.interfaces.IExecutor

class ZlinkExecutor : IExecutor {
    override fun execute(command: Runnable?) {
        TTExecutors.getIOThreadPool().submit(command)
    }

    override fun executeWithSingleThread(runnable: Runnable?) {
        TTExecutors.getSerialThreadPool().execute(runnable)
    }

}
