/*
 * Wraps a confirm action as a Boolean callback that runs onConfirm and then always returns true.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

internal class OverwriteConfirmCallback(
    private val onConfirm: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onConfirm()
        return true
    }
}
