/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package com.bytedance.dreamina.protocol

@Retention(AnnotationRetention.RUNTIME)
annotation class AbilityName {
   companion object
}
