/*
 * Models two outcomes: Ready holds a share action together with the artifact it acts on, and
 * Rejected holds only an error message. Because the class is sealed, callers can handle both with
 * an exhaustive when and no else branch. Each subclass keeps its fields private behind getters and
 * compares by value.
 */
package com.mimenix.ugc

sealed class PreviewSaveShareActionAcquireResult {
    class Ready(
        private val action: PreviewSavedResultShareAction,
        private val artifact: PreviewSavedArtifact
    ) : PreviewSaveShareActionAcquireResult() {
        fun getAction() : PreviewSavedResultShareAction {
            return action
        }

        fun getArtifact() : PreviewSavedArtifact {
            return artifact
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ready) return false
            // Action equality falls back to each implementation's own equals, so two Ready results
            // with equal artifacts but distinct action instances are equal only if that action
            // type overrides equals.
            if (action != other.action) return false
            if (artifact != other.artifact) return false
            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + artifact.hashCode()
            return result
        }

        override fun toString(): String {
            return "Ready(action=$action, artifact=$artifact)"
        }
    }

    class Rejected(
        private val errorMessage: String
    ) : PreviewSaveShareActionAcquireResult() {
        fun getErrorMessage() : String {
            return errorMessage
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rejected) return false
            if (errorMessage != other.errorMessage) return false
            return true
        }

        override fun hashCode(): Int {
            // Only the message is hashed, which matches equals comparing nothing else.
            return errorMessage.hashCode()
        }

        override fun toString(): String {
            return "Rejected(errorMessage=$errorMessage)"
        }
    }
}
