/*
 * Keeps font size and line height consistent in an IStyleRecorder. Applying FontSize stores the
 * size through setOpacity and rescales any recorded line height. Applying LineHeight reads that
 * stored size with getOpacity, records the scaled value, and keeps the raw line height through
 * setModifierType so a later font size can rescale it. Every property, including others, is then
 * passed on to the base class.
 */
package com.branevan.relaxframework

public open class FontSizeStaticValue(property: CSSModifierProperty, value: PropertyValue, defaultValue: PropertyValue): StaticValue(property, value, defaultValue) {

    public override fun resetStyle(style: IStyleRecorder) {
        // Resetting FontSize stores 0.0, so a later LineHeight is scaled against 0.0.
        if (property == CSSModifierProperty.FontSize) {
            style.setOpacity(0.0)
        } else if (property == CSSModifierProperty.LineHeight) {
            // Clearing the kept line height means a later FontSize finds nothing for the let below
            // to rescale.
            style.setModifierType(null)
        }
        super.resetStyle(style)
    }

    public override fun applyStyle(style: IStyleRecorder) {
        if (property == CSSModifierProperty.FontSize) {
            // The value's modifier type supplies the numeric size that is kept and used for
            // scaling.
            val fontSize = value.getModifierType().value
            // An already recorded line height is rescaled to the new font size
            if (style.hasProperty(CSSModifierProperty.LineHeight)) {
                // Runs only when a raw line height was kept by an earlier LineHeight apply and not
                // cleared by a reset.
                style.getModifierType()?.let { lineHeight ->
                    val newValue = scaleLineHeight(fontSize, lineHeight)
                    style.setProperty(CSSModifierProperty.LineHeight, PropertyValue.ofPattern(newValue.value, newValue.pattern))
                }
            }
            style.setOpacity(fontSize)
        } else if (property == CSSModifierProperty.LineHeight) {
            // Uses whatever size an earlier FontSize apply or reset stored, so the result depends
            // on which property was applied first.
            val fontSize = style.getOpacity()
            // Throws ClassCastException when the value's modifierType is not a ModifierType_WithPattern.
            val lineHeight = value.getModifierType() as ModifierType_WithPattern;
            val newValue = scaleLineHeight(fontSize, lineHeight)
            style.setProperty(CSSModifierProperty.LineHeight, PropertyValue.ofPattern(newValue.value, newValue.pattern))
            // Stores the unscaled value, so each new font size scales from the original line
            // height.
            style.setModifierType(lineHeight)
        }
        super.applyStyle(style)
    }
}
