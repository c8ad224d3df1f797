/*
 * Builtin transition modifier that collects a property, duration and timing function for
 * TransitionModifierApplier to send to the renderer. It starts in the Init state and takes its
 * order from ModifierEngine.nextId.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32

open class TransitionModifier : BaseTransitionModifier(
    CSSModifierProperty.None,
    null,
    RxModifierType.Builtin,
    null,
    TransitionModifierApplier()
) {
    private val modifierId: Int = ModifierEngine.nextId()

    override fun getOrder(): Int
        = modifierId

    /**
     * The applier moves the state to Locked after sending, and skips the modifier from then on.
     */
    init {
        state = BuiltinModifierState.Init
    }


    public var animationProperty: Int? = null
        private set

    public var timingFunction: TimingFunction? = null

    override fun setDuration(value: Int): BaseTransitionModifier {
        // Stored as Double, so 300 becomes 300.0, which getDuration later hands to the applier.
        mDuration = Int32.toDouble(value)
        return this
    }

    override fun setProperty(property: ModifierValue_AnimationProperty) : BaseTransitionModifier {
        animationProperty = property.value
        return this
    }

    fun getDuration(): Double {
        return mDuration
    }

    fun getDelay(): Double {
        return mDelay
    }

    private var mDuration = 0.0
    private var mDelay = 0.0
}
