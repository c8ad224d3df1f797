/*
 * Identity modifier transform: invoking it returns the given Modifier unchanged.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.ui.Modifier

object PlayButtonModifier : Function1<Modifier, Modifier> {
    override operator fun invoke(data: Modifier): Modifier = data
}
