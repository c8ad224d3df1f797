package com.lemon.lv.clipmonetize.user

/** Told that the template benefits changed, so the listener redraws. */
interface OnTemplateBenefitsChangedListener {
    fun refresh()
}
