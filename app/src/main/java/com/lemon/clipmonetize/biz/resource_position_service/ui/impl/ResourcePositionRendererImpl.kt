/*
 * Renders a resource position with the Loom UI engine, either inside an existing composition or as
 * a full-screen page from an Activity. configureEngine registers the built-in components, actions
 * and functions. renderInCompose keeps a state slot that starts null, and a LaunchedEffect fills
 * it through RenderEffect and RenderConvert. Once the slot holds a config, the template is drawn
 * and an exposure is recorded. User actions then pass through WrapActionHandler, which records
 * closes and clicks through the same data service.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lemon.clipmonetize.biz.resource_position_service.data.ResourcePositionServiceFactory
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.IResourcePositionRenderer
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.RenderConfig
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin.builtinComponents
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin.builtinExpressionFunctions
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin.builtinUIActions
import com.lemon.clipmonetize.biz.resource_position_service.ui.utils.ResourcePositionUIWrapper
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.mimenix.loom.LoomUI
import com.mimenix.loom.LoomUIEngineBuilder
import com.mimenix.loom.api.LoomUIEnvironment
import com.mimenix.loom.api.action.IUIActionHandler

class ResourcePositionRendererImpl : IResourcePositionRenderer {
    /**
     * Fetched once per renderer. It is internal because WrapActionHandler records through it via
     * its impl reference.
     */
    internal val resourcePositionDataService: IResourcePositionDataService<ResourcePositionData> =
        ResourcePositionServiceFactory.getService()

    override fun getDataService(): IResourcePositionDataService<ResourcePositionData> {
        KMPLog.info(TAG, "getDataService called")
        return resourcePositionDataService
    }

    /**
     * A fresh wrapper is built on each composition that renders. It is bound to this renderer, and
     * the caller's handler may be null.
     */
    private fun wrapActionHandler(
        key: String,
        data: ResourcePositionData,
        handler: IUIActionHandler?
    ): IUIActionHandler {
        KMPLog.info(TAG, "wrapActionHandler with key: $key")
        return WrapActionHandler(key, this, data, handler)
    }

    companion object {
        const val TAG = "ResourcePositionRendererImpl"

        /**
         * RenderConvert writes through this from the IO dispatcher, and a null config makes
         * renderInCompose draw nothing.
         */
        fun setConfig(state: MutableState<ResourcePositionConfig?>, config: ResourcePositionConfig?) {
            state.value = config
        }

        fun readConfig(state: MutableState<ResourcePositionConfig?>) = state.value
    }


    /**
     * The built-ins are registered before the caller's block runs, so the block gets a builder
     * that already holds them. Exceptions are logged at debug level and swallowed, so callers get
     * no signal that configuration failed.
     */
    override fun configureEngine(block: (LoomUIEngineBuilder) -> Unit) {
        KMPLog.info(TAG, "initialize start")
        try {
            LoomUI.configure({ builder ->
                builder.registerComponents(builtinComponents)
                builder.registerActions(builtinUIActions)
                builder.registerFunctions(builtinExpressionFunctions)
                block(builder)
            }, environment = LoomUIEnvironment(KMPAppContext.getAppContext().isDebug()))
            KMPLog.info(TAG, "initialize success")
        } catch (e: Exception) {
            KMPLog.debug(TAG, "initialize failed: ${e.stackTraceToString()}")
        }
    }

    @Composable
    override fun renderInCompose(
        modifier: Modifier,
        key: String,
        data: ResourcePositionData,
        config: RenderConfig
    ) {
        KMPLog.info(TAG, "Render with data key: $key start")
        // Remembered so the config survives recomposition. It starts null, so nothing is drawn
        // until the effect finishes converting.
        val renderConfig = remember { mutableStateOf<ResourcePositionConfig?>(null) }
        // Keyed on data only: new data restarts the conversion and cancels any running one, while
        // a change of key alone keeps the old config.
        LaunchedEffect(data) {
            RenderEffect.run(key, data, renderConfig)
        }
        readConfig(renderConfig)?.let { uiConfig ->
            KMPLog.info(TAG, "Render UI for key: $key")
            // The template data puts "data" first and then the caller's entries with null values
            // dropped. The right-hand map wins on duplicates, so a caller entry named "data"
            // replaces the converted data. For example, config.data {a=1, b=null} gives {data=…,
            // a=1}.
            LoomUI.render(
                modifier = modifier,
                uiElement = uiConfig.renderUITemplate,
                data = mapOf<String, Any>("data" to uiConfig.renderUIData) +
                    config.data.mapNotNull { (k, v) -> v?.let { k to it } },
                components = config.components,
                actionHandler = wrapActionHandler(key, uiConfig.rawData, config.actionHandler),
                functions = config.expressionFunctions
            )
            // Exposure is recorded once per shown config, after the composition that renders it
            // is applied.
            LaunchedEffect(uiConfig) {
                // Records with the data passed in, while action records use the config's rawData.
                resourcePositionDataService.recordAction(key, IRecordActionManager.RecordActionType.Exposure, data)
            }
            KMPLog.info(TAG, "Render UI for key: $key completed")
        } ?: KMPLog.verbose(TAG, "Render with data key: $key failed, renderConfig is null")
    }

    /**
     * Only exceptions thrown while showComposeContent runs are caught, and they are logged without
     * the stack trace.
     */
    override fun renderInActivity(
        from: Activity,
        key: String,
        data: ResourcePositionData,
        config: RenderConfig
    ) {
        KMPLog.info(TAG, "showFullPage with key: $key start")
        try {
            ResourcePositionUIWrapper.showComposeContent(from) {
                renderInCompose(modifier = Modifier.fillMaxSize(), key, data, config)
            }
            KMPLog.info(TAG, "showFullPage with key: $key success")
        } catch (e: Exception) {
            KMPLog.debug(TAG, "showFullPage with key: $key failed")
        }
    }
}
