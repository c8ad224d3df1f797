/*
 * A class annotation readable at runtime, carrying a path plus lists of allowed and exempt
 * activity names, each with a default.
 */
package com.mimenix.core.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExitForbiddenActivity(
    val path: String = "//main",
    val allowedActivities: Array<String> = [],
    val exemptActivities: Array<String> = [],
)
