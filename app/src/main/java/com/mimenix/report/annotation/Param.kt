/*
 * Annotation kept at runtime that gives a function parameter a param name.
 */
package com.mimenix.report.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Param(val paramName: String)
