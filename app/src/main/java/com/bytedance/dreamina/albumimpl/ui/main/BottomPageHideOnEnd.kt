/*
 * At the end of the hide animation, calls hide on the view.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import com.bytedance.dreamina.utils.ext.hide

class BottomPageHideOnEnd(
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        view.hide()
    }
}
