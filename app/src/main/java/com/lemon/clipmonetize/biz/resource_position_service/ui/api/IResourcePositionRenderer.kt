/*
 * Declares a contract for showing a resource position's ResourcePositionData, either inside a
 * Compose tree or in an Activity, with each call shaped by a RenderConfig.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.api

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.mimenix.loom.LoomUIEngineBuilder

interface IResourcePositionRenderer {
    @Composable
    fun renderInCompose(
        modifier: Modifier,
        id: String,
        data: ResourcePositionData,
        config: RenderConfig,
    )

    fun renderInActivity(
        activity: Activity,
        id: String,
        data: ResourcePositionData,
        config: RenderConfig,
    )

    /**
     * Takes a lambda with LoomUIEngineBuilder as its receiver, so callers set up the engine
     * builder directly.
     */
    fun configureEngine(block: LoomUIEngineBuilder.() -> Unit)
    fun getDataService(): IResourcePositionDataService<ResourcePositionData>
}
