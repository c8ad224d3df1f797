package com.alvalix.ve.data

/**
 * Marks a field as a transient metadata key.
 */
@Target(AnnotationTarget.FIELD)
annotation class TransientMetadataKey
