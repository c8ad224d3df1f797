/*
 * Wraps a text state so that each prompt it receives goes to setStateText together with that
 * state.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState

private class PromptUpdater(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(prompt: String) {
        setStateText(state, prompt)
    }
}
