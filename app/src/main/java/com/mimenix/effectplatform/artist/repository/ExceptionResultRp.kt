/*
 * Exception carrying an optional error code, message and log id; the message is kept in
 * errorMessage, while Exception itself gets none.
 */
package com.mimenix.effectplatform.artist.repository

class ExceptionResultRp(errorCode: Int? = null, message: String? = null, logId: String? = null) :
    Exception() {
    var errorCode: Int? = null
        private set
    var errorMessage: String? = null
        private set
    var logId: String? = null
        private set

    init {
        this.errorCode = errorCode
        errorMessage = message
        this.logId = logId
    }
}
