/*
 * Holds an UploadStatus with a progress value that defaults to 0 and an optional error message
 * that defaults to null. Equality and hashing use all three fields.
 */
package com.mimenix.ugc

class PreviewSaveTaskStatus(
    val status: UploadStatus,
    val progress: Int = 0,
    val errorMessage: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewSaveTaskStatus) return false
        if (status != other.status) return false
        if (progress != other.progress) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + progress
        // A null message adds 0 to the hash. It can collide with a message whose hash is 0, but
        // equals still tells the two apart.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreviewSaveTaskStatus(status=$status, progress=$progress, errorMessage=$errorMessage)"
    }
}
