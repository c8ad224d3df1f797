package com.bytedance.pippit.unifiedagent.impl.router

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object UnifiedAgentConfigStore {

    data class Launch(
        val config: UnifiedAgentPageConfig,
        val onPageClosed: () -> Unit
    )

    // Pending launches keyed by the generated config id.
    private val launches = ConcurrentHashMap<String, Launch>()

    fun register(
        config: UnifiedAgentPageConfig,
        onPageClosed: () -> Unit
    ): String = UUID.randomUUID().toString().also { configId ->
        launches[configId] = Launch(config, onPageClosed)
    }

    fun remove(configId: String) {
        launches.remove(configId)
    }

    // Removes and returns the launch stored under the id; blank ids yield null.
    fun takeLaunch(configId: String?): Launch? {
        if (configId.isNullOrBlank()) {
            return null
        }
        return launches.remove(configId)
    }
}
