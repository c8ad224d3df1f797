/*
 * Binds a UserCenterViewModel into a zero-argument callback that sends the
 * DismissAigcWatermarkDialog intent on each invoke. AigcWatermarkContentLambda creates one per
 * invoke and passes it to AigcWatermarkAgreeDialogContent as the dismiss action, next to the
 * confirm callback. The companion's changeQuickRedirect is one value shared by every instance.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AigcWatermarkDismissLambda(private val viewModel: UserCenterViewModel) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(viewModel, this, proxy, false, 16497)
        }
    }

    override fun invoke(): Unit {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                this,
                proxy,
                false,
                16496
            )
            // A true flag ends invoke here, so the dismiss intent is skipped.
            if (result.a) {
                return
            }
        }
        return viewModel.sendIntent(UserCenterIntent.DismissAigcWatermarkDialog.instance)
    }
}
