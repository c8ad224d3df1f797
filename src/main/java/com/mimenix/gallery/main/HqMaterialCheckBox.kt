/*
 * A suspending extension that returns the fragment's hqMaterialCheckBox at once, with no
 * suspension point.
 */
package com.mimenix.gallery.main

import android.widget.CheckBox

suspend fun BaseMainMediaFragment.loadHqMaterialCheckBox(): CheckBox = hqMaterialCheckBox
