/*
 * Composable content that shows a Text label built by libraryComponentText from the captured
 * count.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class CountLabel(private val count: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = libraryComponentText(count))
    }
}
