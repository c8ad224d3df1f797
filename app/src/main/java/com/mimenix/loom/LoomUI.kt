/*
 * Keeps one process-wide renderer that draws a LoomUIElement tree in Compose. configure stores an
 * environment and an optional builder callback, and installs a logger and a reporter. render
 * pushes the current density to DensityManager, builds an engine through createEngine, and passes
 * the element, data, extras, components and handlers to it. An engine is remembered per call site,
 * so configure must run before that site first composes; engines already built keep their old
 * settings.
 */
package com.mimenix.loom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.mimenix.loom.action.builtinActions
import com.mimenix.loom.api.LoomUIEnvironment
import com.mimenix.loom.api.action.IActionDispatcher
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.component.getBuiltinComponents
import com.mimenix.loom.data.dsl.LoomUIElement
import com.mimenix.loom.engine.LoomUIEngine
import com.mimenix.loom.engine.component.ImmutableComponentFinder
import com.mimenix.loom.expression.createBuiltinFunctions
import com.mimenix.loom.log.ILogger
import com.mimenix.loom.log.setLogger
import com.mimenix.loom.report.IReporter
import com.mimenix.loom.report.setReporter
import com.mimenix.loom.stylesheet.density.DensityManager

/**
 * LoomUI渲染引擎
 */
object LoomUI {
    /**
     * Read only when createEngine builds a new engine; configure replaces it.
     */
    private var environment = LoomUIEnvironment()
    /**
     * Invoked after the built-in components, actions and functions are registered, so it can add
     * registrations on top of them.
     */
    private var builderConfigurer: ((LoomUIEngineBuilder) -> Unit)? = null

    /**
     * 通用配置
     */
    fun configure(
        builderConfigurer: ((LoomUIEngineBuilder) -> Unit)? = null,
        logger: ILogger? = null,
        reporter: IReporter? = null,
        environment: LoomUIEnvironment = LoomUIEnvironment()
    ) {
        // The environment and callback are always overwritten, so a call without arguments resets
        // them to defaults.
        this.environment = environment
        this.builderConfigurer = builderConfigurer
        // A null logger or reporter leaves the one set earlier in place.
        logger?.let { setLogger(it) }
        reporter?.let { setReporter(it) }
    }

    /**
     * 渲染UI元素
     */
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        uiElement: LoomUIElement,
        data: Map<String, Any> = emptyMap(),
        extras: Map<String, Any> = emptyMap(),
        components: Map<String, IComponent> = emptyMap(),
        actionHandler: IUIActionHandler? = null,
        actionDispatcher: IActionDispatcher? = null,
        functions: Map<String, IExpressionFunction> = emptyMap(),
    ) {
        // Runs on every recomposition, so DensityManager holds the latest LocalDensity before the
        // engine renders.
        applyDensity(LocalDensity.current)
        // remember has no keys, so the engine is built once per composition position and is not
        // rebuilt after a later configure.
        val engine = remember {
            createEngine()
        }
        // Keyed on the components map by equality: an equal map keeps the old finder, and a
        // changed map builds a new one.
        val componentFinder = remember(components) {
            ImmutableComponentFinder(components)
        }
        // The caller's extras are passed to the engine as its state argument.
        engine.render(
            modifier = modifier,
            element = uiElement,
            data = data,
            state = extras,
            componentFinder = componentFinder,
            actionHandler = actionHandler,
            actionDispatcher = actionDispatcher,
            expressionFunctions = functions
        )
    }

    @Composable
    private fun applyDensity(density: Density) {
        DensityManager.setDensity(density)
    }

    /**
     * 创建默认的LoomUI引擎
     */
    private fun createEngine(): LoomUIEngine {
        // Order matters: the environment and built-ins go in first, then builderConfigurer, then
        // build.
        val builder = LoomUIEngine.builder()
        builder.setEnvironment(environment)
        builder.registerComponents(getBuiltinComponents())
        builder.registerActions(builtinActions())
        builder.registerFunctions(createBuiltinFunctions())
        builderConfigurer?.invoke(builder)
        return builder.build()
    }
}
