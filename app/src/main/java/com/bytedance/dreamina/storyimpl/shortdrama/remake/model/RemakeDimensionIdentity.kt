/*
 * Identifies a dimension in one of two ways: by a non-blank server ID, or by a session identity
 * plus a non-negative ordinal. Both variants compare by value, so identities built from the same
 * data are equal and hash alike.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

sealed class RemakeDimensionIdentity {
    class Server(val dimensionId: String) : RemakeDimensionIdentity() {
        init {
            // A blank ID makes construction throw IllegalArgumentException.
            require(dimensionId.isNotBlank())
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is Server) {
                false
            } else {
                dimensionId == other.dimensionId
            }
        }

        override fun hashCode(): Int {
            return dimensionId.hashCode()
        }

        override fun toString(): String {
            return "Server(dimensionId=$dimensionId)"
        }
    }

    class SessionLocal(
        val sessionIdentity: RemakeSessionIdentity,
        val ordinal: Int,
    ) : RemakeDimensionIdentity() {
        init {
            // A negative ordinal makes construction throw IllegalArgumentException.
            require(ordinal >= 0)
        }

        /**
         * A SessionLocal never equals a Server, even with matching contents.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is SessionLocal) {
                false
            } else if (sessionIdentity != other.sessionIdentity) {
                false
            } else {
                ordinal == other.ordinal
            }
        }

        override fun hashCode(): Int {
            // Combines the same two fields that equals compares.
            return 31 * sessionIdentity.hashCode() + ordinal
        }

        override fun toString(): String {
            return "SessionLocal(sessionIdentity=$sessionIdentity, ordinal=$ordinal)"
        }
    }
}
