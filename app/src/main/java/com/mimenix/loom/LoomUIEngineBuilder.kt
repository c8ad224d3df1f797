/*
 * Collects engine settings through chained calls that return the same builder, then build
 * assembles a LoomUIEngine. Components, actions and functions go into registries created with the
 * builder. Those registry instances are passed to the engine as they are, so calling build twice
 * gives engines that share the same registries. A style mapper, evaluator provider or action
 * handler left null falls back to a default in build.
 */
package com.mimenix.loom

import com.mimenix.loom.action.UIActionRegistry
import com.mimenix.loom.api.LoomUIEnvironment
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.api.expression.IEvaluatorProvider
import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.api.style.IUIStyleMapper
import com.mimenix.loom.component.DefaultComponentRegistry
import com.mimenix.loom.engine.LoomUIEngine
import com.mimenix.loom.engine.action.combine
import com.mimenix.loom.engine.component.IComponentRegistry
import com.mimenix.loom.engine.expression.ExpressionFunctionRegistry
import com.mimenix.loom.expression.DefaultEvaluatorProvider
import com.mimenix.loom.stylesheet.YogaStyleMapper

/**
 * LoomUI引擎构建器
 */
class LoomUIEngineBuilder {
    /**
     * Handed to the engine unchanged; empty unless setData is called.
     */
    private var data: Map<String, Any> = emptyMap()
    private var environment: LoomUIEnvironment = LoomUIEnvironment()

    /**
     * Acts as the engine's component finder in build.
     */
    private var componentRegistry: IComponentRegistry = DefaultComponentRegistry()
    private var styleMapper: IUIStyleMapper? = null
    private var evaluatorProvider: IEvaluatorProvider? = null

    /**
     * Always part of the engine's action handling, either alone or combined with actionHandler.
     */
    private val actionRegistry: UIActionRegistry = UIActionRegistry()
    private var actionHandler: IUIActionHandler? = null

    private val functionRegistry: ExpressionFunctionRegistry = ExpressionFunctionRegistry()

    fun setEnvironment(environment: LoomUIEnvironment): LoomUIEngineBuilder {
        this.environment = environment
        return this
    }

    fun setData(data: Map<String, Any>): LoomUIEngineBuilder {
        this.data = data
        return this
    }

    /**
     * 注册组件
     */
    fun registerComponent(type: String, component: IComponent): LoomUIEngineBuilder {
        // What happens when a type is registered twice depends on the registry's register method.
        componentRegistry.register(type, component)
        return this
    }

    /**
     * 注册组件
     */
    fun registerComponents(components: Map<String, IComponent>): LoomUIEngineBuilder {
        componentRegistry.registerAll(components)
        return this
    }

    /**
     * 注册表达式函数
     */
    fun registerFunctions(functions: Map<String, IExpressionFunction>): LoomUIEngineBuilder {
        // Later maps add to earlier ones in the same registry; registerAll handles duplicate
        // names.
        functionRegistry.registerAll(functions)
        return this
    }

    /**
     * 注册动作
     */
    fun registerActions(actions: Map<String, UIAction>): LoomUIEngineBuilder {
        actionRegistry.registerAll(actions)
        return this
    }

    /**
     * 构建引擎
     */
    fun build(): LoomUIEngine {
        // Null style mapper and evaluator provider fall back to YogaStyleMapper and
        // DefaultEvaluatorProvider. A set actionHandler is combined with actionRegistry; otherwise
        // the registry handles actions alone.
        return LoomUIEngine(
            styleMapper = styleMapper ?: YogaStyleMapper(),
            componentFinder = componentRegistry,
            actionHandler = actionHandler?.combine(actionRegistry) ?: actionRegistry,
            evaluatorProvider = evaluatorProvider ?: DefaultEvaluatorProvider(),
            expressionFunctionRegistry = functionRegistry,
            data = data,
            environment = environment
        )
    }
}
