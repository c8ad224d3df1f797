package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 提交运行的结果。
 */
@Serializable
data class SubmitRunResult(
    @SerialName("run") val run: PPRun? = null,
    @SerialName("thread") val thread: PPThread? = null,
)
