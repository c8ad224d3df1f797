/*
 * Holds the outcome of an upload validation check: a success flag and, on failure, an optional
 * fail type, message and error code.
 */
package com.bytedance.pippit.inputbox.upload

data class ValidateResult(
    val success: Boolean,
    val failType: ValidateFailType? = null,
    val message: String? = null,
    val errorCode: Int? = null
) {
    companion object {
        /**
         * One shared instance, with all optional fields left null.
         */
        val defaultSuccess: ValidateResult = ValidateResult(true)

        fun createFailure(
            failType: ValidateFailType,
            message: String? = null,
            errorCode: Int? = null
        ): ValidateResult {
            return ValidateResult(
                success = false,
                failType = failType,
                message = message,
                errorCode = errorCode
            )
        }
    }
}
