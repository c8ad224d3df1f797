/*
 * Supplies the Rect to restore toward for an item position, or null when there is none.
 */
package com.bytedance.photodraweeview

import android.graphics.Rect

interface IRestoreTransitionProvider {

    fun getRestoreRect(position: Int): Rect?
}
