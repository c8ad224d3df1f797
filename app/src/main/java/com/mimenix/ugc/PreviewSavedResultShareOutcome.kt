/*
 * Records a share result as a required status string and an optional error message, which are read
 * through getters and compared by value.
 */
package com.mimenix.ugc

class PreviewSavedResultShareOutcome(
    private val status: String,
    private val errorMessage: String?
) {
    /**
     * This empty companion lets other code declare extensions, such as factory helpers, that are
     * called on the class name.
     */
    companion object

    fun getStatus() : String {
        return status
    }

    fun getErrorMessage() : String? {
        return errorMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewSavedResultShareOutcome) return false
        if (status != other.status) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreviewSavedResultShareOutcome(status=$status, errorMessage=$errorMessage)"
    }


}
