/*
 * Composable content lambda that draws a Material3 Button labelled "Reset" and forwards taps to
 * the onClick given at construction.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class GreetingSoftBlurButtonContent(private val onClick: () -> Unit): @Composable () -> Unit {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(onClick, this, changeQuickRedirect, false, 71138)
        }
    }

    @Composable
    override fun invoke() {
        // A loaded hotfix patch may take over this call
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 71139).a) {
            // Returning here emits no Button, so nothing appears for this composition.
            return
        }
        // onClick goes to Button unchanged, and the label is fixed text rather than a string
        // resource.
        Button(
            onClick = onClick,
            content = { Text(text = "Reset") }
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
