/*
 * No-argument callback that sends UpdateCurSelectItemId with an empty string as the id to the
 * component's ShotsDraftViewModel. A redirect that handles the call sends nothing.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent

class ShotsScriptSelectedLambda internal constructor(private val component: ShotsComponent) :
    () -> Unit {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke() {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null && PatchProxy.a(this, proxyChooser, false, 103156).a) {
            return
        }
        // shotsDraftViewModel is read from the component each time the callback runs, not captured
        // when it is built.
        this.component.shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(""))
    }

    init {
        val proxyChooser = changeQuickRedirect
        // Only informs the redirect of the component; the result is ignored and the property is
        // already set.
        if (proxyChooser != null) {
            PatchProxy.a(component, this, proxyChooser, false, 103157)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
