/*
 * Serializable mask geometry (size, center, rotation, feather, corner rounding) plus invert and
 * aspect ratio, with a check for all-zero geometry.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MaskParam(
  val width: Float = 0f,
  val height: Float = 0f,
  val centerX: Float = 0f,
  val centerY: Float = 0f,
  val rotation: Float = 0f,
  val feather: Float = 0f,
  val roundCorner: Float = 0f,
  var invert: Boolean = false,
  var aspectRatio: Float = 1f,
) {
  /**
   * Ignores invert and aspectRatio, so only the seven geometry fields decide.
   */
  fun notSetValue(): Boolean {
    return width == 0f && height == 0f &&
        centerX == 0f && centerY == 0f &&
        rotation == 0f && feather == 0f && roundCorner == 0f
  }

  /**
   * Skipped by both JVM and kotlinx serialization.
   */
  @JvmField
  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @kotlinx.serialization.Transient
  var robustFieldMap: Any? = null

  companion object {
  }
}
