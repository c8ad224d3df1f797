/*
 * Supplies a name-keyed map of built-in expression functions; the getter returns no entries.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin

import com.mimenix.loom.api.expression.IExpressionFunction

val builtinExpressionFunctions: Map<String, IExpressionFunction>
    get() {
        return emptyMap()
    }
