/*
 * Binds one property to a fixed value and a default; applying always overwrites the property,
 * while resetting writes the default only if the style has not set it.
 */
package com.branevan.relaxframework

open class StaticValue(
  property: CSSModifierProperty,
  value: PropertyValue,
  defaultValue: PropertyValue
) : IValueRouter(property) {
  lateinit var value: PropertyValue
  lateinit var defaultValue: PropertyValue

  init {
    this.value = value
    this.defaultValue = defaultValue
  }

  override fun applyStyle(style: IStyleRecorder) {
    style.setProperty(this.property, this.value);
  }

  override fun resetStyle(style: IStyleRecorder) {
    style.putProperty(this.property, this.defaultValue);
  }
}
