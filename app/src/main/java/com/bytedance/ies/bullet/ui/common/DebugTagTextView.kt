/*
 * A text view that adds no behaviour of its own and only passes context and XML attributes to
 * AppCompatTextView.
 */
package com.bytedance.ies.bullet.ui.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DebugTagTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet)
