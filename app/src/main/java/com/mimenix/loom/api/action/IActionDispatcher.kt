/*
 * Contract for carrying out an ActionCall within a given render context.
 */
package com.mimenix.loom.api.action

import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.data.dsl.ActionCall

interface IActionDispatcher {
    fun dispatch(context: RenderContext, actionCall: ActionCall)
}
