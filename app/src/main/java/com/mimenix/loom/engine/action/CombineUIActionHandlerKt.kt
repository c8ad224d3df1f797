/*
 * Chains handlers with the receiver tried first; a null receiver just returns the given handler.
 */
package com.mimenix.loom.engine.action

import com.mimenix.loom.api.action.IUIActionHandler

fun IUIActionHandler?.combine(handler: IUIActionHandler): IUIActionHandler {
    if (this == null) return handler
    return CombineUIActionHandler(this, handler)
}
