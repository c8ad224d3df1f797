package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.Serializable

/**
 * A body without a run key decodes with run left null.
 */
@Serializable
data class RunResponse(
    val run: PPRun? = null,
)
