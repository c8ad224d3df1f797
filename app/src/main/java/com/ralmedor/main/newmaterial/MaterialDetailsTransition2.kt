/*
 * Builds a cross-fade ContentTransform for String-keyed AnimatedContent, pairing fadeIn with
 * fadeOut no matter which initial and target states the scope holds.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object MaterialDetailsTransition2 : (AnimatedContentTransitionScope<String>) -> ContentTransform{
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        return fadeIn() togetherWith
            fadeOut()
    }
}
