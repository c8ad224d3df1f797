/*
 * Helpers for logging history intents. One flags the report intent whose action is "show". The
 * other renders a short text per intent kind, with only IDs and key fields, and falls back to
 * toString for any other kind.
 */
package com.ralmedor.main.history.product

fun ProductHistoryIntent.isShowReportAction(): Boolean {
    // Other report actions and all other intent types return false.
    return this is ProductHistoryIntent.ReportHistoryTaskAction && action == "show"
}

fun ProductHistoryIntent.toLogString(): String {
    return when (this) {
        is ProductHistoryIntent.Rename -> "Rename(generateId=${item.generateId})"
        is ProductHistoryIntent.SaveRename -> "SaveRename"
        is ProductHistoryIntent.CancelRename -> "CancelRename"
        is ProductHistoryIntent.ReportHistoryTaskAction -> {
            "ReportHistoryTaskAction(action=$action, generateId=${item.generateId}, taskRank=$taskRank)"
        }
        is ProductHistoryIntent.PerformAction -> {
            "PerformAction(type=${action.actionType.value}, generateId=${action.generateId.orEmpty()})"
        }
        is ProductHistoryIntent.ActionExecutionResult -> {
            "ActionExecutionResult(type=${action.actionType.value}, generateId=${action.generateId.orEmpty()}, success=$success, reason=${reason.orEmpty()})"
        }
        else -> toString()
    }
}
