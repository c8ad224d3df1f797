package com.bytedance.dreamina.protocol

/**
 * Marks an Int that is a pack_item_opt scene.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class _PackItemOptScene
