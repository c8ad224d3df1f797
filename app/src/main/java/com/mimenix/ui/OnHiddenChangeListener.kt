package com.mimenix.ui

/** Told when a fragment is hidden (true) or shown again (false). */
fun interface OnHiddenChangeListener {
    fun onHiddenChanged(hidden: Boolean)
}
