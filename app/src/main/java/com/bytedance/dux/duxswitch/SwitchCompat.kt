package com.bytedance.dux.duxswitch

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet

/**
 * The dux switch base: AppCompat's switch whose thumb keeps thumbConstraintLeft / thumbConstraintRight
 * pixels away from the track's ends (the thumb is drawn inset by them).
 */
open class SwitchCompat @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : androidx.appcompat.widget.SwitchCompat(context!!, attrs, defStyleAttr) {

    private var baseThumb: Drawable? = null

    var thumbConstraintLeft: Int = 0
        set(value) {
            field = value
            applyThumbConstraints()
        }

    var thumbConstraintRight: Int = 0
        set(value) {
            field = value
            applyThumbConstraints()
        }

    override fun setThumbDrawable(thumb: Drawable?) {
        baseThumb = thumb
        applyThumbConstraints()
    }

    private fun applyThumbConstraints() {
        val thumb = baseThumb ?: thumbDrawable?.also { baseThumb = it }
        super.setThumbDrawable(
            if (thumb == null || (thumbConstraintLeft == 0 && thumbConstraintRight == 0)) thumb
            else InsetDrawable(thumb, thumbConstraintLeft, 0, thumbConstraintRight, 0)
        )
    }
}
