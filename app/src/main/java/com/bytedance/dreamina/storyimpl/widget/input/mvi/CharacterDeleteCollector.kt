/*
 * Bridges a flow of numeric values to the floating input's view model. Each emitted value is
 * narrowed to a Long and passed to handleCharacterDeleted, and then the character search is reset
 * with an empty query.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class CharacterDeleteCollector(
    private val model: FloatingViewModel
) : FlowCollector<Any?> {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(model, this, redirect, false, 53739).a) {
        }
    }

    override suspend fun emit(it: Any?) {
        // A value that is not a Number, including null, fails this cast and throws before the view
        // model is touched.
        handleElapsed((it as Number).toLong())
    }

    suspend fun handleElapsed(it: Long) {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53740)
            if (result.a) {
                return
            }
        }
        model.handleCharacterDeleted(it)
        model.handleCharacterSearch("")
    }
}
