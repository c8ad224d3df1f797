/*
 * No-argument callback that sends the same empty-string UpdateCurSelectItemId intent to the
 * component's ShotsDraftViewModel as ShotsScriptSelectedLambda. A redirect that handles the call
 * sends nothing.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent

class ShotsVoiceToneClickLambda internal constructor(private val component: ShotsComponent) :
    () -> Unit {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke() {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null && PatchProxy.a(this, proxyChooser, false, 103170).a) {
            return
        }
        // The view model is looked up on the component at call time, so it tracks whatever the
        // component returns then.
        this.component.shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(""))
    }

    init {
        val proxyChooser = changeQuickRedirect
        // Only informs the redirect of the component; the result is ignored and the property is
        // already set.
        if (proxyChooser != null) {
            PatchProxy.a(component, this, proxyChooser, false, 103171)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
