/*
 * Routes each FloatingEvent arriving from a flow to the matching action on
 * KeyboardFloatingComponent. Those actions insert text or a character mention, refresh character
 * spans, open character pages, show tooltips, or restore the input's prompt, characters and media.
 * emit delegates to onFloatingEvent, which checks the static changeQuickRedirect hook first and
 * lets it take over the call. Otherwise it dispatches with a when on the event's type and finishes
 * with Unit. No state is kept apart from the component reference.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 浮动事件收集器
 */
class FloatingEventCollector(private val component: KeyboardFloatingComponent) : FlowCollector<FloatingEvent> {

    companion object {

        /**
         * Static hook shared by all collectors; while null, every event goes through the when
         * below.
         */
        @JvmField
        public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    }

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.FloatingEventCollector.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(component, this, changeQuickRedirect, false, 52800).a) {
        }
    }

    override suspend fun emit(value: FloatingEvent) {
        onFloatingEvent(value)
    }

    // Does not suspend; the continuation is only handed to the hotfix hook
    suspend fun onFloatingEvent(event: FloatingEvent): kotlin.Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.FloatingEventCollector.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = com.bytedance.hotfix.PatchProxy.a(event, continuation, this, changeQuickRedirect, false, 52799)
            if (dispatch.a) {
                // A claiming hook supplies the result, and none of the component actions below run
                // for this event.
                return@suspendCoroutineUninterceptedOrReturn dispatch.b
            }
        }
        // Each branch passes the action only the event fields it needs, for example a
        // RestoreInputState hands over its prompt, characters and mediaList together, while
        // InsertAtSymbol carries no data and inserts the fixed "@" at the current selection of
        // inputEditText.
        when (event) {
            is FloatingEvent.InsertAtSymbol -> component.insertTextAtSelection(component.inputEditText, "@")
            is FloatingEvent.InsertCharacter -> component.insertCharacterMention(event.character, event.query)
            is FloatingEvent.UpdateCharacter -> component.refreshCharacterSpans(event.character)
            is FloatingEvent.OpenCreateCharacterPage -> component.openCreateCharacterPage()
            is FloatingEvent.OpenCreateCharacterSelectionPage -> component.navigateCharacterCreate(event.source)
            is FloatingEvent.OpenEditCharacterPage -> component.openEditCharacterPage(event.item)
            is FloatingEvent.ShowCharacterGuide -> component.showReselectTooltip()
            is FloatingEvent.ShowCommercialBubble -> component.showTooltip(event.text)
            is FloatingEvent.RestoreInputState -> component.renderInputContent(event.prompt, event.characters, event.mediaList)
            else -> {}
        }
        // Event types without a branch reach the empty else and still complete normally with Unit.
        kotlin.Unit
    }
}
