/*
 * Bundles a LinearLayout container and a TextView into one value with data-class equality and
 * copy.
 */
package com.bytedance.ralmedor.ui

import android.widget.LinearLayout
import android.widget.TextView

internal data class CreditViews(
    val container: LinearLayout,
    val textView: TextView
)
