/*
 * Declares the one-off UI events of the local media pager, with ScrollToTop as the only subtype, a
 * singleton object. When ScrollToTop is created, the sealed parent's init runs first and then the
 * object's own. Each init reads its own static changeQuickRedirect, so setting one does not affect
 * the other.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiEvent

sealed class LocalMediaPagerEvent : MviUiEvent {

    companion object {

        // 静态变量，所有对象共享
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 25677)
        }
    }

    object ScrollToTop : LocalMediaPagerEvent() {

        // 静态变量，所有对象共享
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 25676)
            }
        }
    }
}
