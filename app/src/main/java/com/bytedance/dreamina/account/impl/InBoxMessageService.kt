/*
 * Holds the inbox red-dot info in a state flow that starts with an empty string. markMessageRead
 * replaces the value with the given string, and clearRedDot resets it to empty.
 */
package com.bytedance.dreamina.account.impl

import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.dreamina.entity.InboxMessageRedDotInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class InBoxMessageService: IInBoxMessageApi {

    private var redDotState =
        MutableStateFlow<InboxMessageRedDotInfo>(InboxMessageRedDotInfo(""))

    /**
     * Exposed as a MutableSharedFlow, so collectors always get the latest value and callers can
     * also emit into it.
     */
    override fun getRedDotFlow(): MutableSharedFlow<InboxMessageRedDotInfo> {
        return redDotState
    }

    override fun clearRedDot() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19587).a) {
            return
        }

        redDotState.value = InboxMessageRedDotInfo("")
    }

    override fun markMessageRead(redDot: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(redDot, this, redirect, false, 19586).a) {
            return
        }

        redDotState.value = InboxMessageRedDotInfo(redDot)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
