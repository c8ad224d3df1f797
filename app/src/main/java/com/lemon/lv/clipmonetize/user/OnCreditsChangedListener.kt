package com.lemon.lv.clipmonetize.user

/**
 * Told the new credit balance. Listeners override either form; onCreditsChanged, which the
 * listener managers call, hands on to onChange.
 */
interface OnCreditsChangedListener {
    fun onChange(count: Long) {}

    fun onCreditsChanged(credits: Long) = onChange(credits)
}
