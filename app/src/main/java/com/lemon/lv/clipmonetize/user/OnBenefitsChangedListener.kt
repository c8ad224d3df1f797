package com.lemon.lv.clipmonetize.user

/** Told that the user's benefits changed; onBenefitsChanged hands on to onChange. */
interface OnBenefitsChangedListener {
    fun onChange()

    fun onBenefitsChanged() = onChange()
}
