package com.ralmedor.main.history.product

internal val ProductHistoryAction.isBlankContinueTask: Boolean
    get() = actionType == ProductHistoryActionType.CONTINUE_TASK && schema.isNullOrBlank()
