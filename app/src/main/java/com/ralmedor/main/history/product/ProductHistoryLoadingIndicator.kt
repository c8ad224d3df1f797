/*
 * Exposes DotsLoadingIndicator as a composable that forwards only the caller's modifier, which
 * defaults to the empty Modifier.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.compose.DotsLoadingIndicator

@Composable
fun ProductHistoryLoadingIndicator(
    modifier: Modifier = Modifier
) {
    DotsLoadingIndicator(
        modifier = modifier
    )
}
