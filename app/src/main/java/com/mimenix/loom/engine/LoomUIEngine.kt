package com.mimenix.loom.engine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mimenix.loom.api.LoomUIEnvironment
import com.mimenix.loom.api.action.IActionDispatcher
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.expression.IEvaluatorProvider
import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.api.renderer.LocalRenderContext
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.api.style.IUIStyleMapper
import com.mimenix.loom.data.dsl.LoomUIElement
import com.mimenix.loom.engine.action.DefaultActionDispatcher
import com.mimenix.loom.engine.action.combine as combineActionHandlers
import com.mimenix.loom.engine.component.IComponentFinder
import com.mimenix.loom.engine.component.combine as combineComponentFinders
import com.mimenix.loom.engine.expression.ElementEvaluator
import com.mimenix.loom.engine.expression.ExpressionFunctionRegistry
import com.mimenix.loom.engine.renderer.DefaultRenderNodeConverter
import com.mimenix.loom.engine.renderer.DefaultRenderer

/**
 * Displays a UI tree.
 *
 * @param componentFinder Primary component registry.
 * @param actionHandler Primary action handler.
 * @param evaluatorProvider Expression evaluator provider.
 * @param expressionFunctionRegistry Registry for expression functions.
 * @param data Root data map.
 * @param styleMapper Style mapper implementation.
 * @param environment Runtime platform environment.
 */
public class LoomUIEngine internal constructor(
    private val componentFinder: IComponentFinder,
    private val actionHandler: IUIActionHandler,
    private val evaluatorProvider: IEvaluatorProvider,
    private val expressionFunctionRegistry: ExpressionFunctionRegistry,
    private val data: Map<String, Any?>,
    private val styleMapper: IUIStyleMapper,
    private val environment: LoomUIEnvironment,
) {
    /**
     * Render the UI tree to Composable.
     *
     * @param modifier External Modifier for control root.
     * @param element Schema tree to display.
     * @param state Initial internal state map.
     * @param data Runtime data map temporarily override properties in engine.
     * @param componentFinder Additional component registry.
     * @param actionHandler Additional runtime action handler.
     * @param actionDispatcher Action dispatcher to decide how to invoke handler.
     * @param expressionFunctions Additional expression functions to override engine.
     */
    @Composable
    public fun render(
        modifier: Modifier = Modifier,
        element: LoomUIElement,
        state: Map<String, Any?>,
        data: Map<String, Any?>,
        componentFinder: IComponentFinder,
        actionHandler: IUIActionHandler? = null,
        actionDispatcher: IActionDispatcher? = null,
        expressionFunctions: Map<String, IExpressionFunction> = emptyMap(),
    ) {
        // Remembered with no keys: built once per composition, so a later evaluatorProvider result
        // is never picked up.
        val evaluator = remember { ElementEvaluator(evaluatorProvider.getEvaluator()) }

        val defaultDispatcher = remember {
            DefaultActionDispatcher()
        }
        // The call-supplied finder is the receiver and the engine's finder is the argument when
        // combining.
        val actualComponentFinder = remember(componentFinder) {
            componentFinder.combineComponentFinders(this.componentFinder)
        }
        val converter = remember(evaluator) {
            DefaultRenderNodeConverter(evaluator)
        }
        val renderer = remember(actualComponentFinder) {
            DefaultRenderer(actualComponentFinder)
        }

        // A new state map replaces the current one, and any changes already made to the current
        // one are dropped.
        val stateMap = remember(state) { mutableStateMapOf<String, Any?>().apply { putAll(state) } }
        // Keyed on a snapshot of stateMap, so any state change builds a new RenderContext.
        // styleMapper is not a key. The caller's dispatcher is used when given.
        val dispatcher = actionDispatcher ?: defaultDispatcher
        val renderContext = remember(element, renderer, stateMap.toMap(), dispatcher, evaluator, environment) {
            RenderContext(
                element = element,
                renderer = renderer,
                uiState = stateMap,
                styleMapper = styleMapper,
                actionDispatcher = dispatcher,
                elementEvaluator = evaluator,
                environment = environment,
            )
        }

        // Runs only when a key changes. Registry functions go first and call-supplied ones second,
        // so the call-supplied ones are registered last.
        remember(renderContext, evaluator, expressionFunctions) {
            // Register expression functions from the registry
            expressionFunctionRegistry.functions.forEach { (name, fn) ->
                evaluator.registerFunction(name) { args ->
                    fn.invoke(renderContext, args)
                }
            }
            // Register expression functions provided to render
            expressionFunctions.forEach { (name, fn) ->
                evaluator.registerFunction(name) { args ->
                    fn.invoke(renderContext, args)
                }
            }
        }

        // The right-hand map wins on duplicate keys. Engine {"a":1} plus render {"a":2} gives a=2,
        // and "state" always overrides a caller's "state".
        val engineData = remember(stateMap.toMap(), data) {
            this.data + data + mapOf("state" to stateMap.toMap())
        }
        val rootNode = remember(element, engineData, converter) {
            converter.convert(
                element = element,
                data = engineData,
            )
        }

        // A caller's dispatcher gets the combined handler only if it is a DefaultActionDispatcher.
        remember(actionDispatcher, defaultDispatcher, actionHandler) {
            val combinedHandler = actionHandler.combineActionHandlers(this.actionHandler)
            if (actionDispatcher is DefaultActionDispatcher) {
                actionDispatcher.setHandler(combinedHandler)
            }
            defaultDispatcher.setHandler(combinedHandler)
        }

        CompositionLocalProvider(LocalRenderContext provides renderContext) {
            // A null root node renders nothing.
            rootNode?.let { node ->
                renderer.render(modifier, node, null, null)
            }
        }
    }

    /** Holds LoomUIEngine.builder(), declared beside the builder. */
    companion object
}
