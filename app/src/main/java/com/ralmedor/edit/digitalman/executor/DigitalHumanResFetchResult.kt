/*
 * Fetch outcome carrying the task id, the create and last-query log ids, status, cost time and the
 * TtsAvatarTask result; the error fields default to 0 and an empty string.
 */
package com.ralmedor.edit.digitalman.executor

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.TtsAvatarTask

data class DigitalHumanResFetchResult(
    val isSuccess: Boolean,
    val taskId: String? = null,
    val createLogId: String? = null,
    val lastQueryLogId: String? = null,
    val errCode: Int = 0,
    val errMsg: String = "",
    val costTime: Long = 0L,
    val status: Int? = null,
    val result: TtsAvatarTask? = null
)
