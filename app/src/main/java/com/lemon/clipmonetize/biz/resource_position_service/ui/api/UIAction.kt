package com.lemon.clipmonetize.biz.resource_position_service.ui.api

/**
 * The built-in resource position actions, by the names their handlers are registered under.
 */
enum class UIAction(val value: String) {
    OPEN_URL("openUrl"),
    VIEW_CLOSE("viewClose"),
    CLOSE_AND_OPEN("closeAndOpen"),
}
