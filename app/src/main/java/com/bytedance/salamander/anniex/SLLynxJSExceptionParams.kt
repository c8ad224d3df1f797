package com.bytedance.salamander.anniex

/**
 * @param errorMsg js exception or even error
 */
class SLLynxJSExceptionParams(errorMsg: String, errorCode: Int) {
    /**
     * Setters are internal, so outside this module both fields are read-only after construction.
     */
    var errorMsg = ""
        internal set
    var errorCode = 0
        internal set

    init {
        this.errorMsg = errorMsg
        this.errorCode = errorCode
    }
}
