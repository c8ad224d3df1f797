/*
 * Class-only marker with SOURCE retention, so compiled code never carries it.
 */
package com.mimenix.ug_base.protocol

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AutoRegister
