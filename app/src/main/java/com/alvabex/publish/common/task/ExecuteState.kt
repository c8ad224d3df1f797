/*
 * Mutable task status record; state 3 means success, 4 failure and 5 cancel, and the default 0
 * matches none of the helpers.
 */
package com.alvabex.publish.common.task

import org.json.JSONObject

class ExecuteState(
    var taskTag: String = "",
    var state: Int = 0,
    var progress: Int = 0,
    var errorCode: Int = 0,
    var toastMsg: String? = "",
    var extras: JSONObject? = null,
) {
    fun isSuccess(): Boolean {
        return state == 3
    }

    fun isFail(): Boolean {
        return state == 4
    }

    fun isCancel(): Boolean {
        return state == 5
    }

}
