/*
 * Open holder for an Android View, which must be assigned before it is first read.
 */
package com.bytedance.salamander.anniex

import android.view.View

open class AnnieXPlatformErrorView {
  lateinit var view: View
}
