/*
 * Sets a view's description text to 15sp, centres it and requests a layout pass; views without
 * that TextView are skipped.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.Gravity
import android.view.View
import android.widget.TextView

internal val SkillSwitchTextStyler: (View) -> Unit = { view ->
    view.findViewById<TextView>(R.id.tvDescription)?.apply {
        textSize = 15f
        gravity = Gravity.CENTER
        requestLayout()
    }
    Unit
}
