/*
 * Three possible outcomes of a pre-review batch: transport failure, invalid, or reviews keyed by
 * string.
 */
package com.bytedance.dreamina.albumimpl.library

sealed class LibraryPreReviewBatch {
    object TransportFailure : LibraryPreReviewBatch()
    object Invalid : LibraryPreReviewBatch()
    data class Success(val items: Map<String, LibraryPreReview>) : LibraryPreReviewBatch()
}
