/*
 * Converts dp values to pixels with the composition's current LocalDensity, so both helpers must
 * run inside a composable.
 */
package com.mimenix.loom.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Float.dpToPx(): Float = run { LocalDensity.current.run { this@dpToPx.dp.toPx() } }

@Composable
fun dpToPx(dp: Dp): Float = dp.value.dpToPx()
