package com.ralmedor.main.history.product

// Key is "<actionType>:<scoped id>", where the scoped id falls back to the action type itself.
internal fun ProductHistoryAction.buildActionKey(): String {
    // Order sets precedence: generateId, then targetId, then snake_case before camelCase raw ids.
    val scopedId = firstNonBlank(
        generateId,
        targetId,
        rawAction["thread_id"],
        rawAction["threadId"],
        rawAction["run_id"],
        rawAction["runId"],
    ) ?: actionType.value

    return "${actionType.value}:$scopedId"
}
