package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

/** A word of one dimension, keyed by the dimension and the word's key in the server's pool. */
data class RemakeWordIdentity(
    val dimensionIdentity: RemakeDimensionIdentity,
    val sourceWordKey: String,
)
