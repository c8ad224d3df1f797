/*
 * Returns fadeIn togetherWith fadeOut for any String transition, so old and new content cross-fade
 * the same way for every change of state.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object MaterialDetailsTransition3 : (AnimatedContentTransitionScope<String>) -> ContentTransform{
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        return fadeIn() togetherWith
            fadeOut()
    }
}
