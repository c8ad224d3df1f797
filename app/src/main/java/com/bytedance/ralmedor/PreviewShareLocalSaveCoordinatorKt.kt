/*
 * Thin wrappers over PreviewSaveTaskStatusManager for binding a save key to a task and checking
 * the success-prompt grant for a token.
 */
@file:JvmName("PreviewShareLocalSaveCoordinatorKt")

package com.bytedance.ralmedor

import com.mimenix.ugc.PreviewLocalSaveTaskBinding
import com.mimenix.ugc.PreviewSaveTaskStatusManager

fun getTaskBinding(localSaveTaskKey: String): PreviewLocalSaveTaskBinding =
    PreviewSaveTaskStatusManager.bindLocalSaveTask(localSaveTaskKey, false)

fun isSaveTaskActive(token: String): Boolean = PreviewSaveTaskStatusManager.tryConsumeSuccessPrompt(token)
