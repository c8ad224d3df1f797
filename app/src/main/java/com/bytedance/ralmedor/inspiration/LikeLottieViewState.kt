/*
 * Holds the visibility flag of the like animation in Compose state, so composables that read
 * isVisible recompose when show or hide changes it. The setter is private, so only show and hide
 * write the flag.
 */
package com.bytedance.ralmedor.inspiration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LikeLottieViewState {
    private lateinit var visibleState: MutableState<Boolean>

    init {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 5049).a) {
            // Starts hidden; the state is created here only when no patch redirect handles
            // construction.
            visibleState = mutableStateOf(false)
        }
    }

    var isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val proxy = PatchProxy.a(this, changeQuickRedirect, false, 5050)
                if (proxy.a) return proxy.e
            }
            // Reading value during composition subscribes that composition to later changes.
            return visibleState.value
        }
        private set(value) {
            if (changeQuickRedirect != null) {
                val proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 5051)
                if (proxy.a) return
            }
            // Writing a value equal to the current one triggers no recomposition, since
            // mutableStateOf compares structurally by default.
            visibleState.value = value
        }

    fun show() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 5047)
            if (proxy.a) return
        }
        isVisible = true
    }

    fun hide() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 5048)
            if (proxy.a) return
        }
        isVisible = false
    }

    companion object {
        // Non-null while a hot-fix patch redirects the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
