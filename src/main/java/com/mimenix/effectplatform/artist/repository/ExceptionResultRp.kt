package com.mimenix.effectplatform.artist.repository

/**
 * All three fields are nullable and can only be set from inside the class, so callers must handle
 * a missing code, message or id.
 */
class ExceptionResultRp(code: Int?, msg: String?, id: String?) :
    Exception() {
    var errorCode: Int? = null
        private set
    var errorMessage: String? = null
        private set
    var logId: String? = null
        private set

    init {
        errorCode = code
        errorMessage = msg
        logId = id
    }
}
