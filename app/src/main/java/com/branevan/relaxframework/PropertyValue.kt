/*
 * A tagged value with an EMPTY, INT32, DOUBLE, PATTERN or OBJECT type. The factories set the type
 * together with a numeric value, a raw object, or a number plus a ModifierValuePattern. resolve
 * turns the stored data back into a usable value, and matches compares two values by type and
 * content.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Float64.Companion.toInt32
import com.bytedance.rts.foundation.Int32.Companion.toDouble0

open class PropertyValue(type: PropertyValueType) : IPropertyValue(type) {
    companion object {
        fun empty() = PropertyValue(PropertyValueType.EMPTY)

        fun ofDouble(value: Double) = PropertyValue(PropertyValueType.DOUBLE).also {
            it.setNumericValue(value)
        }

        fun ofInt(value: Int) = PropertyValue(PropertyValueType.INT32).also {
            // Integers are stored as doubles and converted back by resolve, so ofInt(5) resolves
            // to 5 as an Int.
            it.setNumericValue(value.toDouble0())
        }

        fun ofObject(value: Any) = PropertyValue(PropertyValueType.OBJECT).also {
            it.setRawValue(value)
        }

        fun ofPattern(value: Double, pattern: ModifierValuePattern) = PropertyValue(PropertyValueType.PATTERN).also {
            it.setNumericValue(value)
            it.setPattern(pattern)
        }

        // The one name its callers use for all four.
        fun of(value: Double, pattern: ModifierValuePattern) = ofPattern(value, pattern)
        /**
         * Calls are routed by argument type, so of(2) goes to ofInt and of(2.0) goes to ofDouble.
         */
        fun of(value: Int) = ofInt(value)
        fun of(value: Double) = ofDouble(value)
        fun of(value: Any) = ofObject(value)
    }
    override fun getModifierType(): ModifierType_WithPattern
        = ModifierType_WithPattern(numericValue,pattern)

    override fun resolve(): Any? {
        val value = this
        return when(value.type) {
            PropertyValueType.INT32 -> value.numericValue.toInt32()
            PropertyValueType.DOUBLE -> value.numericValue
            PropertyValueType.PATTERN -> {
                // Enum values stay raw numbers. Other patterns are converted with the current
                // instance's viewport metrics, so RelaxInstance.currentInstance must be set
                // whenever a non-enum pattern value is resolved.
                if (value.pattern == ModifierValuePattern.ENUM) {
                    value.numericValue
                } else {
                    toPlatformLength(value.numericValue, value.pattern, RelaxInstance.currentInstance!!.viewportMetrics).value
                }
            }
            PropertyValueType.OBJECT -> value.rawValue
            else -> null
        }
    }

    override fun matches(other: IPropertyValue): Boolean {
        // Values of different types never match, so ofInt(3) and ofDouble(3.0) do not match.
        if (this.type != other.type) {
            return false
        }
        val value = this
        when(value.type) {
            PropertyValueType.INT32 -> {
                return value.numericValue == other.numericValue
            }
            PropertyValueType.DOUBLE -> {
                return value.numericValue == other.numericValue
            }
            PropertyValueType.PATTERN -> {
                // ofPattern(10.0, PX) and ofPattern(10.0, ENUM) differ in pattern and do not
                // match.
                return value.pattern == other.pattern && value.numericValue == other.numericValue
            }
            PropertyValueType.EMPTY -> {
                // Any two empty values match.
                return true
            }
            else -> {
                // OBJECT values land here, so two OBJECT values never match, even when they hold
                // the same object.
                return false
            }
        }
    }
}
