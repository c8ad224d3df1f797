/*
 * A one-shot layout listener that passes its stored top inset and margin to the fragment after the
 * next layout of the view it is attached to.
 */
package com.bytedance.ralmedor.inspiration

import android.view.View
import androidx.core.graphics.Insets

internal class InsetsLayoutChangeListener(
    private val fragment: BaseInspirationFragment,
    private val anchorView: View,
    private val insets: Insets,
    private val padding: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so later layouts do not repeat the size callback.
        view.removeOnLayoutChangeListener(this)
        fragment.onViewSizeChanged(anchorView, insets.top, padding)
    }
}
