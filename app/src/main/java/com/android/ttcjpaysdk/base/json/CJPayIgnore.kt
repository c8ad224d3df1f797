package com.android.ttcjpaysdk.base.json

/**
 * Marks a bean field that is left out when the bean is written to or read from JSON.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class CJPayIgnore
