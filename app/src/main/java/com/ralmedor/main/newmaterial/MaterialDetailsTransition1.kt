/*
 * Gives AnimatedContent a cross-fade for String targets: incoming content fades in while outgoing
 * content fades out, with the same result for every state pair.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object MaterialDetailsTransition1 : (AnimatedContentTransitionScope<String>) -> ContentTransform{
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {

        return fadeIn() togetherWith
            fadeOut()
    }
}
