/*
 * Stores UIActions by name and runs the one a caller asks for. registerAll passes each entry
 * through register, and handle looks the name up, executes the action and reports whether one
 * existed.
 */
package com.mimenix.loom.action

import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.log.logWarning

class UIActionRegistry : IUIActionHandler {
    private val actions: MutableMap<String, UIAction> = LinkedHashMap()

    fun registerAll(actions: Map<String, UIAction>) {
        for (action in actions) {
            register(action.key, action.value)
        }
    }

    fun register(name: String, action: UIAction) {
        // Duplicate names are allowed: a warning is logged and the newer action replaces the old
        // one.
        if (actions.contains(name)) {
            logWarning("Warning: UIAction for name '$name' is being overwritten.")
        }
        actions[name] = action
    }

    override fun handle(context: RenderContext, action: String, args: List<Any?>?): Boolean {
        // The value returned by execute is dropped; the Boolean only tells the caller that a
        // handler was found.
        val uiAction = actions[action] ?: return false
        uiAction.execute(context, args)
        return true
    }
}
