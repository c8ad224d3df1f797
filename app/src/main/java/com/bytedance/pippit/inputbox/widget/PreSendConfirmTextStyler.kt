/*
 * Sets the description TextView to 15sp, centred; views that lack it are left unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

internal val PreSendConfirmTextStyler: (View) -> Unit = { view ->
    view.findViewById<TextView>(R.id.tvDescription)?.apply {
        textSize = 15f
        gravity = Gravity.CENTER
        requestLayout()
    }
    Unit
}
