/*
 * Wraps a Float in which NaN means undefined; the companion exposes one shared undefined instance
 * under several names.
 */
package com.mimenix.loom.yoga.numeric

class FloatOptional(val value: Float = Float.NaN) {
  companion object {
    val undefined = FloatOptional()

    @get:JvmName("getUndefinedAlias")
    val Undefined: FloatOptional
      get() = undefined

    val UNDEFINED: FloatOptional
      get() = undefined

    fun undefined(): FloatOptional = undefined
  }

  val isUndefined: Boolean
    get() = value.isNaN()

  val isDefined: Boolean
    get() = value.isNotNaN

  fun valueOr(value: Float): Float {
    if (!isUndefined) {
      return this.value
    }
    return value
  }

  /**
   * Any two NaNs count as equal, and a plain Float argument is wrapped before comparing.
   */
  override operator fun equals(other: Any?): Boolean {
    return when (other) {
      is FloatOptional -> this.value == other.value || this.isUndefined && other.isUndefined
      is Float -> this == FloatOptional(other)
      else -> super.equals(other)
    }
  }

  /**
   * Maps -0f to the bits of 0f, so 0f and -0f, which equals treats as equal, also hash alike.
   */
  override fun hashCode(): Int {
    return if (value == 0f) 0f.toBits() else value.toBits()
  }
}
