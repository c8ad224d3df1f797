package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Kind of a message part; value is the part's type string.
 */
enum class PartType(val value: String) {
    TEXT("text"),
    DATA("data"),
    FILE("file")
}
