/*
 * Composable body that puts VegaTheme around the watermark agreement dialog for a captured view
 * model and Context. Each invoke wraps a new AigcWatermarkContentLambda and passes it as the
 * theme's content, so control runs theme, content, then AigcWatermarkAgreeDialogContent with its
 * three callbacks. A set changeQuickRedirect whose PatchProxy result flag is true skips it all.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.VegaTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AigcWatermarkThemeLambda(private val viewModel: UserCenterViewModel, private val context: Context) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(viewModel, context, this, proxy, false, 16504)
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
                16505
            )
            if (result.a) {
                return
            }
        }
        // composableLambda remembers a lambda under the fixed key in the composition and updates
        // it, so recompositions reuse that slot.
        return VegaTheme(null, composableLambda(composer, -633460453, true, AigcWatermarkContentLambda(viewModel, context)), composer, 48, 1)
    }
}
