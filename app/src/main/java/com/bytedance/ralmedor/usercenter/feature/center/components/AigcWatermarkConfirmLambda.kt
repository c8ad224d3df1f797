/*
 * Binds a UserCenterViewModel into a zero-argument callback that sends the ConfirmAigcWatermarkBan
 * intent each time it is invoked. AigcWatermarkContentLambda builds one per invoke and hands it to
 * AigcWatermarkAgreeDialogContent as the confirm action. changeQuickRedirect lives in the
 * companion, so one value covers every instance.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AigcWatermarkConfirmLambda(private val viewModel: UserCenterViewModel) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(viewModel, this, proxy, false, 16499)
        }
    }

    override fun invoke(): Unit {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                this,
                proxy,
                false,
                16498
            )
            // If this flag is true, invoke returns before the intent is sent.
            if (result.a) {
                return
            }
        }
        return viewModel.sendIntent(UserCenterIntent.ConfirmAigcWatermarkBan.instance)
    }
}
