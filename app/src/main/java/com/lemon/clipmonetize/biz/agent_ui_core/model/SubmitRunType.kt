package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Kind of a run submission; value is sent as submit_type (a plain run sends null).
 */
enum class SubmitRunType(val value: Int) {
    GUIDANCE(0)
}
