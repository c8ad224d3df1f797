/*
 * Annotation kept at runtime that tags a function with an event name.
 */
package com.mimenix.report.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Event(val eventName: String)
