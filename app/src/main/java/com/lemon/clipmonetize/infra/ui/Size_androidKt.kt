/*
 * Exposes font weight W500 as one shared top-level value.
 */
package com.lemon.clipmonetize.infra.ui

import androidx.compose.ui.text.font.FontWeight

val fontWeight: FontWeight = FontWeight.W500
