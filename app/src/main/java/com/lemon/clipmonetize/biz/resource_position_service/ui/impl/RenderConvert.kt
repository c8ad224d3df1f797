/*
 * Turns resource position data into a UI config and writes it into the Compose state that
 * renderInCompose reads, logging only whether a config is now present.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import androidx.compose.runtime.MutableState
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.lv.clipmonetize.platform.KMPLog

object RenderConvert {

    suspend fun run(data: ResourcePositionData, key: String, state: MutableState<ResourcePositionConfig?>) {
        ResourcePositionRendererImpl.setConfig(state, data.toUIConfig())
        // The readback is logged as false when the converted config is null.
        KMPLog.info(
            ResourcePositionRendererImpl.TAG,
            "Convert data to UI config for key: $key completed, config: ${
                ResourcePositionRendererImpl.readConfig(state)
                    ?.let { true } ?: false
            }"
        )
    }
}
