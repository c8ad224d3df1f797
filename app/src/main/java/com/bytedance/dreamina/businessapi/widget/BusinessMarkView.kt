package com.bytedance.dreamina.businessapi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * The business (member or price) mark: an optional icon followed by an optional text, drawn from a
 * [BusinessMarkPresentation]. With neither icon nor text the mark is hidden.
 */
class BusinessMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The mark's size step; the flavour resources pick their label and description by it. */
    enum class Size { Normal, Large, SuperLarge }

    private val iconView = ImageView(context)
    private val textView = TextView(context).apply { maxLines = 1 }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPresentation(presentation: BusinessMarkPresentation) {
        // An id of 0 means no icon, no text appearance or no accessibility label.
        if (presentation.iconRes != 0) {
            iconView.setImageResource(presentation.iconRes)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        val text = presentation.text
        textView.text = text
        textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        if (presentation.appearanceRes != 0) {
            TextViewCompat.setTextAppearance(textView, presentation.appearanceRes)
        }
        contentDescription = if (presentation.accessibilityLabelRes != 0) {
            context.getString(presentation.accessibilityLabelRes)
        } else {
            text
        }
        visibility = if (presentation.iconRes == 0 && text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
