package com.android.ttcjpaysdk.base.json

/**
 * Marks a bean field that is left out when the bean is written to or read from JSON.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CJPayIgnore
