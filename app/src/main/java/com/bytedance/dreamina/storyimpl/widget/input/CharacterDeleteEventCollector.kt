/*
 * Collects character ids from a Flow<Long>. For each id it removes that character's span from the
 * component's input, then sends the component's view model two intents: one reporting the deletion
 * and one asking for the character list to refresh. emit forwards straight to onCharacterDeleted,
 * which first checks the static changeQuickRedirect hook and returns the hook's value instead when
 * the hook claims the call.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 角色删除事件收集器
 */
class CharacterDeleteEventCollector(private val component: KeyboardFloatingComponent) : FlowCollector<Long> {

    companion object {

        /**
         * Shared by every collector instance; while it is null the hook checks are skipped and the
         * normal body always runs.
         */
        @JvmField
        public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    }

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.CharacterDeleteEventCollector.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(component, this, changeQuickRedirect, false, 52793).a) {
        }
    }

    override suspend fun emit(value: Long) {
        onCharacterDeleted(value)
    }

    // Does not suspend; the continuation is only handed to the hotfix hook
    suspend fun onCharacterDeleted(characterId: Long): kotlin.Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.CharacterDeleteEventCollector.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = com.bytedance.hotfix.PatchProxy.a(characterId as kotlin.Any, continuation, this, changeQuickRedirect, false, 52794)
            // When the hook reports that it handled the call, its value becomes the coroutine
            // result, and the span removal and both intents are skipped.
            if (dispatch.a) {
                return@suspendCoroutineUninterceptedOrReturn dispatch.b
            }
        }
        // The span is removed before either intent is sent, and the deletion intent always goes
        // out before the list refresh request.
        component.removeCharacterSpanById(characterId)
        component.viewModel.sendIntent(FloatingIntent.OnCharacterDeleted(characterId))
        component.viewModel.sendIntent(FloatingIntent.RefreshCharacterList)
        kotlin.Unit
    }
}
