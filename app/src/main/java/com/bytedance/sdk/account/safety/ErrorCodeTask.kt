package com.bytedance.sdk.account.safety

/**
 * How the app handles one server error code: handleType 1 shows a dialog, 2 opens an activity,
 * 4 hands customPromptType (the prompt's name, e.g. "force_update") to the custom prompt.
 */
class ErrorCodeTask(
    val errorCode: Int,
    val handleType: Int,
    val customPromptType: String?,
    val detail: String?
)
