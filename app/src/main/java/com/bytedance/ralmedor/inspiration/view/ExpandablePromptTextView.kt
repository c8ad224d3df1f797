package com.bytedance.ralmedor.inspiration.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a label followed by the prompt text, folded to a few lines; expand() unfolds it and tells
 * the listener given to setContent.
 */
class ExpandablePromptTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var expanded = false
    private var onExpandChanged: (Boolean) -> Unit = {}

    fun setContent(label: String, prompt: String, onExpandChanged: (Boolean) -> Unit) {
        this.onExpandChanged = onExpandChanged
        text = listOf(label, prompt).filter { it.isNotEmpty() }.joinToString(" ")
        collapse()
    }

    fun expand() {
        if (expanded) return
        expanded = true
        maxLines = Int.MAX_VALUE
        ellipsize = null
        onExpandChanged(true)
    }

    private fun collapse() {
        expanded = false
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    private companion object {
        const val COLLAPSED_LINES = 2
    }
}
