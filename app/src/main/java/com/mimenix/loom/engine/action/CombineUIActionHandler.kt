/*
 * Chains two UI action handlers into one: an action goes to the first handler, and to the second
 * only when the first returns false.
 */
package com.mimenix.loom.engine.action

import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.renderer.RenderContext

class CombineUIActionHandler(handler1: IUIActionHandler, handler2: IUIActionHandler) : IUIActionHandler {

    private val first: IUIActionHandler
    private val second: IUIActionHandler

    init {
        this.first = handler1
        this.second = handler2
    }

    override fun handle(context: RenderContext, action: String, params: List<Any?>?): Boolean {
        // Short-circuits, so the second handler never sees an action the first has claimed.
        if (first.handle(context, action, params)) return true
        if (second.handle(context, action, params)) return true
        return false
    }
}
