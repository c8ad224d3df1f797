/*
 * Runs the Lynx native library setup as a priority task, then counts down the latch so waiting
 * threads can continue.
 */
package com.mimenix.lynx

import com.lm.components.core.AbsPriorityTask
import com.lm.components.lynx.YxLynxModule
import java.util.concurrent.CountDownLatch

class HybridLynxModuleInitTask(private val latch: CountDownLatch) :
    AbsPriorityTask("", 6) {
    override fun run() {
        YxLynxModule.initSO()
        latch.countDown()
    }
}
