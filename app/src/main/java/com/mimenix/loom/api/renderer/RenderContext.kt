/*
 * Defines the per-render bundle of element, renderer, UI state, style mapping, action dispatch,
 * evaluation and environment. It also defines the composition local that passes this bundle down
 * the tree, which code reads through renderContextLocal or its alias LocalRenderContext.
 */
package com.mimenix.loom.api.renderer

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.mimenix.loom.api.LoomUIEnvironment
import com.mimenix.loom.api.action.IActionDispatcher
import com.mimenix.loom.api.expression.IElementEvaluator
import com.mimenix.loom.api.style.IUIStyleMapper
import com.mimenix.loom.data.dsl.LoomUIElement

/**
 * There is no usable default: reading it where no RenderContext was provided throws an
 * IllegalStateException.
 */
val renderContextLocal: ProvidableCompositionLocal<RenderContext> =
    compositionLocalOf<RenderContext> { error("No RenderContext Provided") }

/** [renderContextLocal] under the name the engine provides it by. */
val LocalRenderContext: ProvidableCompositionLocal<RenderContext>
    get() = renderContextLocal

/**
 * uiState is a snapshot map, so writes to it, such as the putAll in SetStateUIAction, are seen by
 * composables that read it.
 */
data class RenderContext(
    val element: LoomUIElement,
    val renderer: IRenderer,
    val uiState: SnapshotStateMap<String, Any?>,
    val styleMapper: IUIStyleMapper,
    val actionDispatcher: IActionDispatcher,
    private val elementEvaluator: IElementEvaluator,
    val environment: LoomUIEnvironment,
)
