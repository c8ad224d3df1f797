/*
 * Contract for recording style state: opacity, an optional modifier type, per-CSSModifierProperty
 * values, a Boolean flag, dirty nodes and optional fixed-position info, with a reset call.
 * Children and layout data are passed to callers through callbacks instead of being returned.
 */
package com.branevan.relaxframework

interface IStyleRecorder {
    fun addDirtyNode(node: IDirtyableNode)
    fun setOpacity(value: Double)
    fun setModifierType(modifierType: ModifierType_WithPattern?)
    /**
     * setProperty and putProperty both take a property and an IPropertyValue; nothing here
     * separates their effects, so check each implementation.
     */
    fun setProperty(property: CSSModifierProperty,newValue: IPropertyValue)
    fun hasProperty(property: CSSModifierProperty): Boolean
    fun isPropertySet(property: CSSModifierProperty): Boolean
    fun setFlag(value: Boolean)
    fun reset()
    fun getOpacity(): Double
    fun getModifierType(): ModifierType_WithPattern?
    fun getPositionFixedInfo(): PositionFixedInfo?
    fun putProperty(property: CSSModifierProperty,value: IPropertyValue)
    /**
     * The callback receives an Int list and an IPropertyValue list named rollbackPos.
     */
    fun recordChildren(update: (items: ArrayList<Int>, rollbackPos: ArrayList<IPropertyValue>)-> Unit)
    /**
     * The three lists arrive together.
     */
    fun recordLayout(update: (isLayoutChanged: ArrayList<Int>, layoutBuffer: ArrayList<Double>, layoutDirBuffer: ArrayList<Int> )-> Unit)
}
