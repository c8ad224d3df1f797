package com.bytedance.sdk.account.init

/**
 * Outcome of an InitTask: code -1 and null data unless set.
 */
class TaskResult<T> {
    var code: Number = -1  //error code
    var message: String = ""  //error message
    var data: T? = null
}
