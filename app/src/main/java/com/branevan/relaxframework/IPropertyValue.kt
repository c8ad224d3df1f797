/*
 * Base property value holding a type, a value pattern, a numeric value and an optional raw value,
 * with overridable hooks whose defaults match nothing, resolve to null and report a zero PX
 * modifier type.
 */
package com.branevan.relaxframework

open class IPropertyValue {
    lateinit var type: PropertyValueType
    @JvmField var pattern: ModifierValuePattern
    @JvmField var numericValue: Double
    @JvmField var rawValue: Any? = null

    /**
     * A new value starts with pattern EMPTY, numeric 0.0 and raw null; type is lateinit, but this
     * only constructor always assigns it.
     */
    constructor(type: PropertyValueType) {
        this.pattern = ModifierValuePattern.EMPTY
        this.numericValue = 0.0
        this.type = type
    }

    open fun matches(_other: IPropertyValue): Boolean {
        return false
    }

    open fun resolve(): Any? {
        return null
    }

    fun getPattern(): ModifierValuePattern {
        return this.pattern
    }
    fun getNumericValue(): Double {
        return this.numericValue
    }
    fun getRawValue(): Any? {
        return this.rawValue
    }
    open fun getModifierType(): ModifierType_WithPattern {
        return ModifierType_WithPattern(0.0, ModifierValuePattern.PX)
    }

    fun setNumericValue(numericValue: Double) {
        this.numericValue = numericValue
    }
    fun setPattern(pattern: ModifierValuePattern) {
        this.pattern = pattern
    }
    fun setRawValue(rawValue: Any?) {
        this.rawValue = rawValue
    }
}
