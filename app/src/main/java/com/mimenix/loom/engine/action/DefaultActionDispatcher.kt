/*
 * Routes a DSL action call to the installed UI action handler once its condition string passes.
 * Until setHandler installs a handler, dispatch does nothing, and an action no handler claims is
 * only logged.
 */
package com.mimenix.loom.engine.action

import com.mimenix.loom.api.action.IActionDispatcher
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.data.dsl.ActionCall
import com.mimenix.loom.engine.condition.ConditionEvaluator
import com.mimenix.loom.log.logDebug
import com.mimenix.loom.log.logWarning
import com.mimenix.loom.utils.toList

class DefaultActionDispatcher : IActionDispatcher {
    private var handler: IUIActionHandler? = null

    /**
     * 设置 UI 动作处理器
     */
    fun setHandler(handler: IUIActionHandler?) {
        this.handler = handler
    }

    override fun dispatch(context: RenderContext, action: ActionCall) {
        // With no handler set, dispatch is a silent no-op, checked even before the condition.
        val h = handler ?: return

        // 1. 检查条件
        if (!ConditionEvaluator.evaluate(action.condition)) {
            logDebug("Condition not met for action: ${action.name}, condition: ${action.condition}")
            return
        }

        // A nameless action is dropped without a warning, since there is nothing to match.
        val name = action.name ?: return

        // 2. 委托给 UI 动作处理器
        val handled = h.handle(context, name, action.params?.toList())
        if (!handled) {
            logWarning("No handler registered for action: ${action.name}")
        }
    }
}
