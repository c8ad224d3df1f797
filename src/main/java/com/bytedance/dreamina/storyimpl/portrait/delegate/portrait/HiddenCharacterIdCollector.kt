/*
 * Adds each character id from a flow to the delegate's hidden set, then rebinds the keyboard
 * toolbar and role list for the current inspiration item.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class HiddenCharacterIdCollector(
    private val delegate: PortraitBottomInfoDelegate,
) : FlowCollector<Number> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun emit(value: Number) {
        // toLong drops any fraction, so a value of 3.7 is stored as 3.
        collectId(value.toLong())
    }

    suspend fun collectId(value: Long) {
        val id = value
        delegate.hiddenCharacterIds.add(id)
        val item = delegate.feedViewModel.value.inspirationItem
        // With no item, the id is still recorded but nothing is rebound.
        if (item != null) {
            delegate.bindKeyboardToolbar(item)
            delegate.bindRoleList(item)
        }
    }
}
