/*
 * Maps a Boolean flag to its negation through a suspending invoke operator, so callers need a
 * coroutine.
 */
package com.bytedance.pippit.inputbox.widget

private class NegatedFlagMapper() {
    suspend operator fun invoke(value: Boolean): Boolean {
        return !value
    }
}
