package com.bytedance.sdk.account.safety

/**
 * How the app handles one server error code: handleType 1 shows a dialog, 2 opens an activity,
 * 4 hands customPromptType (the prompt's name, e.g. "force_update") to the custom prompt.
 * a() and b() set the prompt's name and detail in the short form some callers use.
 */
class ErrorCodeTask(
    val errorCode: Int,
    val handleType: Int,
    customPromptType: String? = null,
    detail: String? = null
) {
    var customPromptType: String? = customPromptType
        private set
    var detail: String? = detail
        private set

    fun a(customPromptType: String?) {
        this.customPromptType = customPromptType
    }

    fun b(detail: String?) {
        this.detail = detail
    }
}
