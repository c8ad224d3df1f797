package com.mimenix.ui.util

import android.widget.TextView

/** The upgraded icon set: each old drawable id mapped to its replacement. */
object UpgradeIconUtil {

    /** Old drawable id to upgraded drawable id; this build ships no replacement icons. */
    fun getIconIdMap(): Map<Int, Int> = emptyMap()

    /** Sets [resId], or its upgraded replacement, as the view's start drawable. */
    fun setDrawableStart(view: TextView, resId: Int) {
        val id = getIconIdMap()[resId] ?: resId
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
    }
}
