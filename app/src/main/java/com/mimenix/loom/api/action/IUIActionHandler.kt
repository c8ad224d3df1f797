package com.mimenix.loom.api.action

import com.mimenix.loom.api.renderer.RenderContext

/**
 * Handles a named UI action; returns whether an action was registered under that name.
 */
interface IUIActionHandler {
    /**
     * False means no action is registered under that name; args may be null.
     */
    fun handle(context: RenderContext, action: String, args: List<Any?>?): Boolean
}
