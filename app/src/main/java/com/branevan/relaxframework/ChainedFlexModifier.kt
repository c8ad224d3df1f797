/*
 * Builds flex modifiers as a chain of separate objects. Each setter hands the property and value
 * to a FlexModifierCreator bound to this instance and returns the object it makes. Setters do not
 * write into this instance. The order value is an id taken once at construction.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32

public open class ChainedFlexModifier(property: CSSModifierProperty = CSSModifierProperty.None, prev: RxModifier? = null, type: RxModifierType = RxModifierType.Static, valueRouter: IValueRouter? = null): BaseFlexModifier(property, prev, type, valueRouter) {
    /**
     * Assigned from nextModifierId() when the object is built. getOrder returns it unchanged, so
     * each instance keeps one order value for its whole life.
     */
    private var modifierId: Int = nextModifierId()

    public override fun getOrder(): Int {
        return modifierId
    }

    private var creator: FlexModifierCreator? = FlexModifierCreator(this)

    public override fun setFlexShrink(value: Int): BaseFlexModifier {
        return applyFlexShrink(value)
    }

    public override fun setFlexGrow(value: Int): BaseFlexModifier {
        return applyFlexGrow(value)
    }

    public open fun applyFlexShrink(i: Int): ChainedFlexModifier {
        // Whatever makeIntModifier returns is cast to ChainedFlexModifier; any other type throws
        // ClassCastException. The `!!` holds because creator is set at declaration and never
        // reassigned here.
        return creator!!.makeIntModifier(CSSModifierProperty.FlexShrink, Int32.fromInt(i)) as ChainedFlexModifier
    }

    public open fun applyFlexGrow(i: Int): ChainedFlexModifier {
        return creator!!.makeIntModifier(CSSModifierProperty.FlexGrow, Int32.fromInt(i)) as ChainedFlexModifier
    }
}
