/*
 * Coroutine body of the renderer's LaunchedEffect: it logs the start of conversion, then runs
 * RenderConvert on the IO dispatcher and suspends until the config is written.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import androidx.compose.runtime.MutableState
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RenderEffect {

    suspend fun run(key: String, data: ResourcePositionData, state: MutableState<ResourcePositionConfig?>) {
        KMPLog.info(
            ResourcePositionRendererImpl.TAG,
            "Convert data to UI config for key: $key"
        )
        // Moves the conversion off the effect's own dispatcher, which is the composition's.
        withContext(Dispatchers.IO) {
            RenderConvert.run(data, key, state)
        }
    }

}
