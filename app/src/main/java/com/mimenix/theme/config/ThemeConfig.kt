/*
 * Lets a theme swap resource IDs: subclasses supply a map from default ID to themed ID, and every
 * getter returns the mapped ID or the input unchanged.
 */
package com.mimenix.theme.config

import java.io.Serializable

abstract class ThemeConfig: Serializable {
    fun getColorId(colorResId: Int): Int {
        return resMap[colorResId] ?: colorResId

    }

    fun getDimen(dimenId: Int): Int {
        return resMap[dimenId] ?: dimenId

    }

    fun getDrawableId(drawableResId: Int): Int {
        return resMap[drawableResId] ?: drawableResId

    }

    fun getLayoutId(layoutId: Int): Int {
        return resMap[layoutId] ?: layoutId

    }

    fun getResId(resId: Int): Int {
        return resMap[resId] ?: resId

    }


    abstract val resMap: Map<Int, Int>
}
