package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image button whose alpha follows its state: normal, pressed or disabled, each from 0 to 1.
 */
open class AlphaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var normalAlpha: Float = 1.0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            updateAlpha()
        }

    var pressedAlpha: Float = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            updateAlpha()
        }

    var disableAlpha: Float = 0.4f
        set(value) {
            field = value.coerceIn(0f, 1f)
            updateAlpha()
        }

    init {
        isClickable = true
        updateAlpha()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateAlpha()
    }

    private fun updateAlpha() {
        alpha = when {
            !isEnabled -> disableAlpha
            isPressed -> pressedAlpha
            else -> normalAlpha
        }
    }
}
