/*
 * Marker annotation with no members, kept at runtime; its companion object is empty.
 */
package com.bytedance.dreamina.protocol

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ControlNetName {
    companion object {
    }
}
