/*
 * Models the outcome of one homepage initial-data load: Success carries the data with its session
 * key, request id and fetch time, Failed an optional throwable, and Stale a reason. Each variant
 * writes its own field-by-field equals, hashCode and toString, as a data class would, and
 * describe() folds any outcome into a short tag.
 */
package com.bytedance.pippit.homepageimpl.data

sealed class HomepageInitialDataRuntimeResult {
    class Success(
        val key: HomepageInitialDataSessionKey,
        val requestId: String,
        val fetchedAtMs: Long,
        val data: HomepageHomeData,
    ) : HomepageInitialDataRuntimeResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (key != other.key) return false
            if (requestId != other.requestId) return false
            if (fetchedAtMs != other.fetchedAtMs) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are combined in the same order equals compares them, multiplying by 31 at
            // each step, so results that are equal also hash alike.
            var result = key.hashCode()
            result = 31 * result + requestId.hashCode()
            result = 31 * result + fetchedAtMs.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(key=$key, requestId=$requestId, fetchedAtMs=$fetchedAtMs, data=$data)"
        }
    }

    /**
     * The key is private here and in Stale, so outside code can read only the throwable or reason,
     * yet the key still takes part in equality.
     */
    class Failed(
        private val key: HomepageInitialDataSessionKey,
        val throwable: Throwable?,
    ) : HomepageInitialDataRuntimeResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            if (key != other.key) return false
            if (throwable != other.throwable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            // A null throwable contributes 0, so two failures with the same key and no throwable
            // are equal and hash alike.
            result = 31 * result + (throwable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Failed(key=$key, throwable=$throwable)"
        }
    }

    class Stale(
        private val key: HomepageInitialDataSessionKey,
        val reason: String,
    ) : HomepageInitialDataRuntimeResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stale) return false
            if (key != other.key) return false
            if (reason != other.reason) return false
            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stale(key=$key, reason=$reason)"
        }
    }

    fun describe(): String {
        // The when covers all three sealed subclasses, so no else branch is needed; Failed reports
        // only the throwable's simple class name, such as failed:IOException, and nothing after
        // the colon when the throwable is null.
        return when (this) {
            is Success -> "success"
            is Stale -> "stale:$reason"
            is Failed -> "failed:${throwable?.javaClass?.simpleName.orEmpty()}"
        }
    }
}
