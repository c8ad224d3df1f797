/*
 * Describes one style modifier: a CSS property, a type and a lifecycle state, with optional
 * collaborators for routing values and for applying them. apply() hands the modifier to its
 * applier, and recordStyle and collectStyle forward a style recorder to the value router. When
 * either collaborator is null, the matching call only logs or does nothing. A subclass that
 * overrides getOrder changes both order and id.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.console

open class RxModifier(property: CSSModifierProperty, val prev: RxModifier? = null, type: RxModifierType = RxModifierType.Static, private val valueRouter: IValueRouter? = null, private val applier: IApplier? = null) {
    lateinit var property: CSSModifierProperty;
    lateinit var type: RxModifierType;
    lateinit var state: BuiltinModifierState;

    open fun getPropertyValue() : CSSModifierProperty {
        return  this.property;
    }

    open fun getTypeValue() : RxModifierType {
        return this.type;
    }

    /**
     * Defaults to -1 unless a subclass overrides it.
     */
    open fun getOrder() : Int {
        return -1;
    }

    // The order as its Kotlin callers read it, under both names they use.
    val order: Int @JvmName("order") get() = getOrder()
    val id: Int get() = getOrder()


    /**
     * Setting all three lateinit fields here means none of them is read uninitialized after
     * construction.
     */
    init {
        this.type = type;
        this.property = property;
        this.state = BuiltinModifierState.Init;
    }

    open fun isStatic(): Boolean {
        return this.type == RxModifierType.Static;
    }

    open fun isComputed() : Boolean {
        return this.type == RxModifierType.Computed;
    }

    open fun isComposed() : Boolean {
        return this.type == RxModifierType.Composed;
    }

    /**
     * With an applier, it logs the applier's tag and applies this modifier; without one, it only
     * logs an error.
     */
    open fun apply() {
        applier?.let {
            console.e("Applier not nil ${it.getTag()}");
            it.applyModifier(this);
            return;
        }

        console.e("Applier is nil")
    }

    /**
     * Asks the router to reset the style in the recorder; does nothing when there is no
     * valueRouter.
     */
    open fun recordStyle(style: IStyleRecorder) {
        valueRouter?.resetStyle(style);
    }

    open fun collectStyle(styleRecorder: IStyleRecorder) {
        valueRouter?.applyStyle(styleRecorder)
    }
}
