/*
 * Exposes the view model's author-mode check as a no-argument Boolean function.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class AuthorModeReader(private val model: StoryHorizontalViewModel) : () -> Boolean {
    override fun invoke(): Boolean = model.isAuthorMode()
}
