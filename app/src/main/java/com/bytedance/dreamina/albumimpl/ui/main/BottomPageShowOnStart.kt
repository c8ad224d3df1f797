/*
 * At the start of the show animation, calls show on the view before it slides in.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import com.bytedance.dreamina.utils.ext.show

class BottomPageShowOnStart(
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        view.show()
    }
}
