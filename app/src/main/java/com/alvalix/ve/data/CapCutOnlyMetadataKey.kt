package com.alvalix.ve.data

/**
 * Marks a [DouyinMetadata] field that only belongs in the CapCut flavor.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class CapCutOnlyMetadataKey
