/*
 * Supplies the TextView that showToast puts inside its toast layout.
 */
package com.mimenix.util

import android.content.Context
import android.widget.TextView

interface TextViewCreator {
  fun createTextView(context: Context): TextView
}
