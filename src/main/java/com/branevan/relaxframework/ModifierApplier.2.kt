package com.branevan.relaxframework

internal object ModifierApplier : (RxModifier, Int, ArrayList<RxModifier>) -> Int {
    override fun invoke(m: RxModifier, i: Int, arr: ArrayList<RxModifier>): Int = applyModifier(m, i, arr)

    /**
     * Applies m first, so the returned order is read after apply() has run.
     */
    fun applyModifier(m: RxModifier, i: Int, arr: ArrayList<RxModifier>): Int {
        m.apply()
        return m.order
    }
}
