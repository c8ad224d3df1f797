/*
 * Style router whose value is a function: applyStyle calls it and sets the result, while
 * resetStyle puts the fixed defaultValue.
 */
package com.branevan.relaxframework

open class SignalValue(
    property: CSSModifierProperty,
    value: (() -> PropertyValue),
    defaultValue: PropertyValue
) : IValueRouter(property) {
    lateinit var value: (() -> PropertyValue)
    lateinit var defaultValue: PropertyValue

    init {
        this.value = value
        this.defaultValue = defaultValue
    }

    override fun applyStyle(style: IStyleRecorder) {
        // value() runs on each applyStyle call, so the style gets the function's current result
        // rather than one captured at construction.
        style.setProperty(property, value())
    }

    override fun resetStyle(style: IStyleRecorder) {
        style.putProperty(property, defaultValue)
    }
}
