/*
 * Float and double helpers that treat NaN as an undefined value: min and max fall back to the
 * other argument, approxEqual compares within 1e-4 and counts two NaNs as equal, and arraysEqual
 * applies these rules per element.
 */
@file:JvmName("ComparisonKt")

package com.mimenix.loom.yoga.numeric

import kotlin.math.abs

val Float.isNotNaN: Boolean
  get() = !isNaN(this)
val Double.isNotNaN: Boolean
  get() = !isNaN(this)

/**
 * Example: maxIgnoringNaN(NaN, 3f) gives 3f; with both NaN the else branch returns a, so the
 * result stays NaN.
 */
fun maxIgnoringNaN(a: Float, b: Float): Float {
  return when {
    a.isNotNaN && b.isNotNaN -> maxOf(a, b)
    isNaN(a) -> b
    else -> a
  }
}

fun minIgnoringNaN(a: Float, b: Float): Float {
  return when {
    a.isNotNaN && b.isNotNaN -> minOf(a, b)
    isNaN(a) -> b
    else -> a
  }
}

fun isNaN(float: Float): Boolean {
  return float.isNaN()
}

fun isNaN(float: Double): Boolean {
  return float.isNaN()
}

fun isInfinite(float: Float): Boolean {
  return float == Float.POSITIVE_INFINITY || float == Float.NEGATIVE_INFINITY
}

fun addOptionals(lhs: FloatOptional, rhs: FloatOptional): FloatOptional {
  return FloatOptional(lhs.value + rhs.value)
}

/**
 * Example: 1.00005f and 1.0f differ by about 5e-5, under the bound, so they match; a NaN paired
 * with a number never matches.
 */
fun approxEqual(a: Float, b: Float): Boolean {
  val epsilon = 1e-4f  // Tolerance
  return if (a.isNotNaN && b.isNotNaN) {
    abs(a - b) < epsilon
  } else {
    isNaN(a) && isNaN(b)
  }
}

fun approxEqual(a: Double, b: Double): Boolean {
  val epsilon = 1e-4  // Tolerance
  return if (a.isNotNaN && b.isNotNaN) {
    abs(a - b) < epsilon
  } else {
    isNaN(a) && isNaN(b)
  }
}

/**
 * Float and Double pairs use approxEqual, while Int and Long pairs use exact equality. Elements
 * are checked in order, so an earlier mismatch returns false before a later pair of mixed or
 * unsupported types can throw.
 */
fun <T : Number> arraysEqual(val1: Array<T>, val2: Array<T>): Boolean {
  if (val1.size != val2.size) return false
  for (i in val1.indices) {
    when {
      val1[i] is Float && val2[i] is Float -> {
        if (!approxEqual(val1[i] as Float, val2[i] as Float)) {
          return false
        }
      }
      val1[i] is Double && val2[i] is Double -> {
        if (!approxEqual(val1[i] as Double, val2[i] as Double)) {
          return false
        }
      }
      val1[i] is Int && val2[i] is Int -> {
        if (val1[i] != val2[i]) {
          return false
        }
      }
      val1[i] is Long && val2[i] is Long -> {
        if (val1[i] != val2[i]) {
          return false
        }
      }
      else -> {
        throw IllegalArgumentException("Unsupported number types")
      }
    }
  }
  return true
}
