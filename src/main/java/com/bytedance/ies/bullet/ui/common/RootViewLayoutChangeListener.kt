/*
 * Forwards root view layout changes to a BulletCardView only when the new size is positive and
 * differs from the last forwarded size. That last size is kept in Ref.IntRef holders passed in by
 * the creator, so the creator sees the same values.
 */
package com.bytedance.ies.bullet.ui.common

import android.view.View

import kotlin.jvm.internal.Ref

class RootViewLayoutChangeListener(
    private val lastWidth: Ref.IntRef,
    private val lastHeight: Ref.IntRef,
    private val cardView: BulletCardView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A zero or negative size is ignored and leaves the stored size untouched.
        right - left > 0 || return
        bottom - top > 0 || return
        // For example, a move from bounds 0,0,100,200 to 10,10,110,210 keeps the size at 100×200,
        // so nothing is forwarded.
        if (lastWidth.element == right - left && lastHeight.element == bottom - top) return
        lastWidth.element = right - left
        lastHeight.element = bottom - top

        cardView.onLayoutChanged(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
}
