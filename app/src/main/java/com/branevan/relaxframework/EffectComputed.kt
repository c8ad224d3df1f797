/*
 * Runs an effect as a computed value: each computation disposes the effect's children untracked,
 * then runs its callback, and yields 0.
 */
package com.branevan.relaxframework

open class EffectComputed(effect: EffectImpl) : ComputedImpl<Int>( {
    runUntracked { effect.disposeChildren() }
    effect.callback?.invoke() // 确保callback在后
    0
}), Effect {
    // Each instance takes the next number from a counter shared by all instances and starting at
    // 0; recomputeX returns it.
    private val no: Long = ins_co++
    companion object {
        private var ins_co: Long = 0
    }

    lateinit var effect: EffectImpl

    init {
        this.effect = effect
    }
    fun recomputeX(): Long {
        return this.no
    }
}
