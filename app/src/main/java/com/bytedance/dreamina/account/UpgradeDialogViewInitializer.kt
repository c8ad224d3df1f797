/*
 * Works as a (View) -> Unit callback: given a dialog's root view, it finds the upgrade-description
 * TextView and attaches an UpgradeDialogLayoutListener to that view's tree observer. A PatchProxy
 * match can replace the whole invocation.
 */
package com.bytedance.dreamina.account

import android.view.View
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UpgradeDialogViewInitializer : (View) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                null,
                changeQuickRedirect,
                true,
                19006
            ).a
        ) {
        }
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19007
            ).a
        ) {
        }
    }

    override fun invoke(view: View): Unit {
        // When a patch handles the call, no listener is attached.
        if (changeQuickRedirect != null && PatchProxy.a(
                view, this, changeQuickRedirect, false, 19008
            ).a
        ) {
            return Unit
        }
        val upgradeDescriptionView = view.findViewById<TextView>(R.id.tv_upgrade_description)
        // A new listener is added on every invocation, so invoking this twice on the same view
        // registers two listeners.
        upgradeDescriptionView.viewTreeObserver.addOnGlobalLayoutListener(
            UpgradeDialogLayoutListener(upgradeDescriptionView)
        )
    }
}
