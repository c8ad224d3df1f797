/*
 * Hands SDK tasks to shared thread pools: plain tasks go to the IO pool and single-thread tasks go
 * to the serial pool.
 */
package com.mimenix.ug_attribution.zlink.impl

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
