/*
 * Draws an empty Spacer whose size comes only from the modifier passed in.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SpacerContent(modifier: Modifier) {
    Spacer(modifier = modifier)
}
