/*
 * A singleton no-argument action whose invocation does nothing at all.
 */
package com.bytedance.ralmedor.inspiration.delegate

private object ResetPromptUiAction : () -> Unit {
    override fun invoke() {}
}
