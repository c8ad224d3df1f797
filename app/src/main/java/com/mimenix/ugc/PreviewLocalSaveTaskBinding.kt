/*
 * Pairs a save-task token with a boolean flag and compares pairs by value, so two bindings are
 * equal only when both the token and the flag match.
 */
package com.mimenix.ugc

class PreviewLocalSaveTaskBinding(
    val saveTaskToken: String,
    val isNew: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewLocalSaveTaskBinding) return false
        if (saveTaskToken != other.saveTaskToken) return false
        if (isNew != other.isNew) return false
        return true
    }

    override fun hashCode(): Int {
        var result = saveTaskToken.hashCode()
        // The flag adds 1 or 0 after multiplying by 31, so a token whose hash is 5 gives 155 for
        // false and 156 for true.
        result = 31 * result + (if (isNew) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PreviewLocalSaveTaskBinding(saveTaskToken=$saveTaskToken, isNew=$isNew)"
    }

}
