package com.ralmedor.edit.operation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame drawn around the selected video or sticker in the preview; the gesture layouts size,
 * move and rotate it over the selection.
 */
class SelectFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
