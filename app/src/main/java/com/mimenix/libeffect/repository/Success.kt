/*
 * A successful StateResult carrying data plus an optional error code, error message and request
 * log id, each defaulting to an empty string. Equality, hashing and printing cover all four
 * fields.
 */
package com.mimenix.libeffect.repository

class Success<T>(
        val data: T,
        private val errorCode: String = "",
        private val errorMessage: String = "",
        private val requestLogId: String = ""
) : StateResult<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success<*>) return false

        if (data != other.data) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (requestLogId != other.requestLogId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, and each later field is folded in with the factor 31, in the same
        // order that equals compares them.
        var result = data?.hashCode() ?: 0
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + requestLogId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(data=$data, errorCode=$errorCode, errorMessage=$errorMessage, requestLogId=$requestLogId)"
    }
}
