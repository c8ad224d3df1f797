/*
 * Keeps a node's style property values and tracks which ones changed, so they can be handed out in
 * batches of ids and values. setProperty writes into properties and flags each write in
 * updatedProperties, marking the attached dirtyable node when the value is new or differs.
 * putProperty instead moves a value out of properties into resettledProperties. recordChildren
 * emits resettled paint properties plus non-layout updates, and recordLayout emits layout
 * properties with a pattern code each. reset clears both change maps but keeps properties, so
 * changes build up until reset is called.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.*
import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32

open class ComputedStyle: IStyleRecorder {
    /**
     * Read when TextAlign is emitted, which is resolved against this direction before it is
     * recorded.
     */
    @JvmField var rtl: Boolean = false
    lateinit var properties: MutableMap<CSSModifierProperty, IPropertyValue>
    lateinit var resettledProperties: MutableMap<CSSModifierProperty, IPropertyValue>
    /**
     * Holds true when the last setProperty changed the value and false when it matched; a key
     * stored with false still counts for isPropertySet.
     */
    lateinit var updatedProperties: MutableMap<CSSModifierProperty, Boolean>
    private var opacity: Double = 0.0
    private var modifierType: ModifierType_WithPattern? = null
    /**
     * Only one node is held, and each addDirtyNode call replaces the previous one; with no node
     * set, changes are still recorded but nothing is marked.
     */
    private var dirtyableNode: IDirtyableNode? = null
    private var positionFixedInfo: PositionFixedInfo = PositionFixedInfo(false, false)

    override fun getPositionFixedInfo(): PositionFixedInfo {
        return positionFixedInfo
    }

    override fun getModifierType(): ModifierType_WithPattern? {
        return modifierType
    }

    override fun reset() {
        this.resettledProperties.clear()
        this.updatedProperties.clear()
    }
    override fun getOpacity(): Double {
        // An opacity of 0.0 is taken as unset and falls back to defaultFontSize.
        return if (opacity == 0.toDouble())defaultFontSize else  opacity
    }

    init {
        properties = mutableMapOf()
        updatedProperties = mutableMapOf()
        resettledProperties = mutableMapOf()
    }

    override fun setOpacity(value: Double) {
        opacity = value
    }
    override fun addDirtyNode(node: IDirtyableNode) {
        dirtyableNode = node
    }
    override fun isPropertySet(property: CSSModifierProperty): Boolean {
        return updatedProperties.has(property)
    }
    override fun setModifierType(type: ModifierType_WithPattern?) {
        modifierType = type
    }
    override fun hasProperty(property: CSSModifierProperty): Boolean {
        return properties.has(property)
    }
    override fun putProperty(property: CSSModifierProperty, value: IPropertyValue) {
        // Removing the key makes hasProperty false, and a later setProperty on that key counts as
        // a new value that marks the node dirty.
        if (properties.has(property)) {
            properties.delete(property)
        }
        resettledProperties[property] = value
    }

    override fun setProperty(property: CSSModifierProperty, value: IPropertyValue) {
        if (properties.has(property)) {
            val currentValue = properties[property]!!
            // Example: setting the same value twice makes the second call record false, so both
            // record methods skip that property.
            if (!currentValue!!.matches(value)) {
                dirtyableNode?.markDirty()
                updatedProperties[property] = true
            } else {
                updatedProperties[property] = false
            }
        } else {
            dirtyableNode?.markDirty()
            updatedProperties[property] = true
        }
        properties[property] = value
    }

    override fun recordChildren(action: (ArrayList<Int>, ArrayList<IPropertyValue>) -> Unit) {
        val ids = ArrayList<Int>()
        val values = arrayListOf<IPropertyValue>()
        if(resettledProperties.size > 0) {
            // The lambda receives the value first and the key second.
            resettledProperties.forEachEntry { value, property ->
                if(!isPaintProperty(property)){
                    return@forEachEntry
                }
                if(property === CSSModifierProperty.TextAlign) {
                    // The resolved number is written back into the stored value object, so the map
                    // entry itself now holds the resolved alignment.
                    value.setNumericValue(Int32.toDouble(resolveTextAlign(Float64.toInt(value.getNumericValue()), rtl)))
                }
                ids.append(property.value)
                values.append(value)
            }
        }

        updatedProperties.forEachEntry { updated, property ->
            if(!updated || isLayoutProperty(property)) {
                return@forEachEntry
            }
            // A key that is flagged in updatedProperties but later removed by putProperty has no
            // entry here and is skipped.
            properties[property]?.let {
                if(property === CSSModifierProperty.TextAlign) {
                    it.setNumericValue(Int32.toDouble(resolveTextAlign(Float64.toInt(it.getNumericValue()), rtl)))
                }
                ids.append(property.value)
                values.append(it)
            }
        }
        action(ids, values)
    }

    override fun recordLayout(action: (ArrayList<Int>, ArrayList<Double>, ArrayList<Int>) -> Unit) {
        val ids = ArrayList<Int>()
        val values = ArrayList<Double>()
        val patterns = ArrayList<Int>()

        if (resettledProperties.size > 0) {
            resettledProperties.forEachEntry { value, property ->
                if (!isLayoutProperty(property)) {
                    return@forEachEntry
                }
                ids.append(property.value)
                val number = value.getNumericValue()
                values.append(number)
                // A value with the EMPTY pattern is recorded as NUMBER, so ids, values and
                // patterns stay the same length and aligned by position.
                val pattern = if (value.getPattern() !== ModifierValuePattern.EMPTY) value.getPattern() else ModifierValuePattern.NUMBER
                patterns.append(pattern.value)
            }
        }
        updatedProperties.forEachEntry { updated, property ->
            if (!updated || !isLayoutProperty(property)) {
                return@forEachEntry
            }
            properties[property]?.let {
                ids.append(property.value)
                val number = it.getNumericValue()
                values.append(number)
                val pattern = if (it.getPattern() !== ModifierValuePattern.EMPTY) it.getPattern() else ModifierValuePattern.NUMBER
                patterns.append(pattern.value)
            }
        }
        action(ids, values, patterns)
    }

    override fun setFlag(flag: Boolean) {
        // The old flag is saved first, so the two fields describe the last transition; two calls
        // with true leave both fields true.
        positionFixedInfo.prevPositionFixed = positionFixedInfo.isPositionFixed
        positionFixedInfo.isPositionFixed = flag
    }
}
