/*
 * Puts the decor view's system-bar top inset and navigation-bar bottom inset into the Intent as
 * int extras under the given keys; without root insets, neither extra is added.
 */
package com.ralmedor.main.history.product

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Intent.copySystemBarInsets(
    decorView: View,
    statusBarHeightKey: String,
    navigationBarHeightKey: String
) {
    val insets = ViewCompat.getRootWindowInsets(decorView) ?: return
    val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
    val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    putExtra(statusBarHeightKey, statusBarHeight)
    putExtra(navigationBarHeightKey, navigationBarHeight)
}
