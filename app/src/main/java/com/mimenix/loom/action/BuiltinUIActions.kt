/*
 * Supplies the built-in UIActions, keyed by the name each is invoked under.
 */
package com.mimenix.loom.action

import com.mimenix.loom.api.action.UIAction

fun builtinActions(): Map<String, UIAction> = mapOf(
    "setState" to SetStateUIAction(),
)
