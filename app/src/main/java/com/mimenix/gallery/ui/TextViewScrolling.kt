package com.mimenix.gallery.ui

import android.text.TextUtils
import android.widget.TextView

/**
 * Starts or stops the marquee of a one-line label (the header's folder name); a given text replaces the
 * shown one first. A marquee runs only while the view is selected.
 */
fun TextView.setScrolling(scrolling: Boolean, text: CharSequence?) {
    text?.let { this.text = it }
    ellipsize = if (scrolling) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    isSelected = scrolling
}
