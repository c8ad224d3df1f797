/*
 * Maps the string keys openUrl, viewClose and closeAndOpen to UIAction instances that callers look
 * up by name.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.builtin

import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action.CloseAndOpen
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action.OpenUrlAction
import com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action.ViewClose
import com.mimenix.loom.api.action.UIAction

val builtinUIActions: Map<String, UIAction>
    get() {
        // Being a getter, every read builds a new map with new action instances, so identity is
        // not shared across reads.
        return mapOf(
            "openUrl" to OpenUrlAction(),
            "viewClose" to ViewClose(),
            "closeAndOpen" to CloseAndOpen(),
        )
    }
