/*
 * Composable body, invoked with a Composer and an Int, that shows AigcWatermarkAgreeDialogContent
 * wired to a captured view model and Context: dismiss and confirm send view-model intents, and the
 * URL action opens a link. AigcWatermarkThemeLambda nests it inside VegaTheme. A set
 * changeQuickRedirect whose PatchProxy result flag is true skips the drawing.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import android.content.Context
import androidx.compose.runtime.Composer
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AigcWatermarkContentLambda(private val viewModel: UserCenterViewModel, private val context: Context) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(viewModel, context, this, proxy, false, 16502)
        }
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                composer,
                changed,
                this,
                proxy,
                false,
                16503
            )
            if (result.a) {
                return
            }
        }
        // Each invoke makes new dismiss, confirm and URL callback objects rather than reusing
        // earlier ones.
        return AigcWatermarkAgreeDialogContent(AigcWatermarkDismissLambda(viewModel), AigcWatermarkConfirmLambda(viewModel), AigcWatermarkUrlLambda(context), composer, 0)
    }
}
