package com.lm.components.push.depend

import com.lm.components.push.config.IPushConfig
import com.lm.components.push.config.IPushKeyConfig

/**
 * Everything the push component needs from its host; only the receive handler may be absent.
 */
interface IPushDependency {
    fun getPushConfig(): IPushConfig

    fun getPushKeyConfig(): IPushKeyConfig

    fun getPushThreadPool(): IPushThreadPool

    fun getPLog(): IPLog

    fun getPushReport(): IPushReport

    fun getPushMonitor(): IPushMonitor

    fun getPushReceiveHandler(): IPushReceiveHandler?
}
