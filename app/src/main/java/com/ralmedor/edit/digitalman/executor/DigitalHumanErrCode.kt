/*
 * Classifies digital-human error codes: mapErrorCode folds server codes of 10000 or more into the
 * range that isClientError checks.
 */
package com.ralmedor.edit.digitalman.executor

object DigitalHumanErrCode {

    private fun isServerError(errCode: Int?, errMsg: String?): Boolean {
        if (errCode == null) return false
        return errCode >= 10000 && !errMsg.isNullOrEmpty()
    }

    /**
     * Keeps the last three digits, so 10234 gives -100000 - 234 = -100234.
     */
    fun mapErrorCode(errCode: Int) = -100000 - errCode % 1000

    fun toErrorPair(errCode: Int?, errMsg: String?) =
        takeIf {
            isServerError(
                errCode,
                errMsg
            )
        }?.let {
            mapErrorCode(errCode!!) to errMsg!!
        }

    fun isClientError(errCode: Int?, errMsg: String?) =
        errCode?.let { it <= -100000 && !errMsg.isNullOrEmpty() } == true
}
