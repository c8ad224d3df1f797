package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Kind of a run entry; value is the entry's type code.
 */
enum class RunEntryType(val value: Int) {
    MESSAGE(1)
}
