/*
 * Comparison and addition operators for FloatOptional. The comparisons use raw float ordering, so
 * an undefined operand makes greaterThan and lessThan false, while greaterOrEqual still holds for
 * two undefined values through equals.
 */
@file:JvmName("FloatOptionalKt")

package com.mimenix.loom.yoga.numeric

infix fun FloatOptional.greaterThan(other: FloatOptional): Boolean {
  return this.value > other.value
}

infix fun FloatOptional.lessThan(other: FloatOptional): Boolean {
  return this.value < other.value
}

infix fun FloatOptional.greaterOrEqual(other: FloatOptional): Boolean {
  return this greaterThan other || this == other
}

/**
 * Any undefined operand returns the shared undefined instance.
 */
operator fun FloatOptional.plus(other: FloatOptional): FloatOptional {
  return if (this.isDefined && other.isDefined) {
    FloatOptional(this.value + other.value)
  } else {
    FloatOptional.undefined
  }
}

fun add(a: FloatOptional, b: FloatOptional): FloatOptional = a + b
