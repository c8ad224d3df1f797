/*
 * A suspending callback, given a CoroutineScope, that hides the Material3 sheet behind its
 * SheetState; if changeQuickRedirect is set and PatchProxy's result flag is true, the hide is
 * skipped.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideLambda(private val state: SheetState) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                Unit,
                this,
                proxy,
                false,
                16547
            )
            if (result.a) {
                return
            }
        }
        // hide suspends until the sheet is hidden, so invoke finishes only after that or on
        // cancellation.
        state.hide()
    }
}
