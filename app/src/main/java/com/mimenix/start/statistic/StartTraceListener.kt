/*
 * Forwards each non-null launch-finish result to LaunchTracer.onLaunchFinished; a null result is
 * dropped.
 */
package com.mimenix.start.statistic

import com.mimenix.start.listener.StartStatusHolder

class StartTraceListener : StartStatusHolder.LaunchFinishListener {
    override fun onLaunchFinished(result: LaunchFinishResult?) {
        LaunchTracer.onLaunchFinished(result ?: return)
    }
}
