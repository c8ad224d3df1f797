/*
 * Describes a saved result by an optional local path and optional metadata, both null by default.
 * Instances compare by value, and copy overrides only the fields it is given.
 */
package com.mimenix.ugc

class PreviewSavedArtifact(
    val localPath: String? = null,
    val metadata: String? = null
) {
    /**
     * Each parameter defaults to the current value, so copy(metadata = "x") keeps localPath and
     * replaces only metadata. Both fields are val, so the original object is never changed.
     */
    fun copy(
        localPath: String? = this.localPath,
        metadata: String? = this.metadata
    ): PreviewSavedArtifact {
        return PreviewSavedArtifact(localPath, metadata)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewSavedArtifact) return false
        if (localPath != other.localPath) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = localPath?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreviewSavedArtifact(localPath=$localPath, metadata=$metadata)"
    }
}
