/*
 * An action that runs against a render context with optional arguments.
 */
package com.mimenix.loom.api.action

import com.mimenix.loom.api.renderer.RenderContext

interface UIAction {
    fun execute(context: RenderContext, args: List<Any?>?): Any?
}
